/*
 * Builds the privacy ByteStringStore DataStore. It looks up the Context and the "io_dispatcher"
 * CoroutineDispatcher in the scope and passes both to the KoinModule's privacyDataStore.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass

internal class PrivacyDataStoreFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<ByteStringStoreOuterClass.ByteStringStore>> {
  /**
   * The Context lookup has no qualifier, but the dispatcher lookup does. A dispatcher registered
   * without a qualifier will not satisfy the second lookup.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DataStore<ByteStringStoreOuterClass.ByteStringStore> =
      moduleInstance.privacyDataStore(scope.get<Context>(qualifier = null, parameters = null),
      scope.get<CoroutineDispatcher>(qualifier = StringQualifier("io_dispatcher"), parameters = null))
}
