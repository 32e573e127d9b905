/*
 * Builds the privacy_fsm ByteStringStore DataStore through the KoinModule's privacyFsmDataStore.
 * It supplies the scope's Context and the CoroutineDispatcher qualified "io_dispatcher".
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

/**
 * @see com.unity3d.services.core.di.KoinModule.privacyFsmDataStore
 */
internal class PrivacyFsmDataStoreFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<ByteStringStoreOuterClass.ByteStringStore>> {
  /**
   * Nothing is cached here: each call looks up both dependencies again and calls
   * privacyFsmDataStore anew. The dispatcher lookup fails unless a definition has exactly the
   * "io_dispatcher" qualifier.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DataStore<ByteStringStoreOuterClass.ByteStringStore> =
      moduleInstance.privacyFsmDataStore(scope.get<Context>(qualifier = null, parameters = null),
      scope.get<CoroutineDispatcher>(qualifier = StringQualifier("io_dispatcher"), parameters = null))
}
