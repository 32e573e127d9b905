/*
 * Creates the native configuration ByteStringStore DataStore through the KoinModule held at
 * construction. It gives the module the scope's Context and the dispatcher qualified
 * "io_dispatcher".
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

internal class NativeConfigurationDataStoreFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<ByteStringStoreOuterClass.ByteStringStore>> {
  /**
   * Both lookups run on every call, so Context and the "io_dispatcher" dispatcher must both be
   * resolvable. If either is missing, Koin throws before nativeConfigurationDataStore runs.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DataStore<ByteStringStoreOuterClass.ByteStringStore> =
      moduleInstance.nativeConfigurationDataStore(scope.get<Context>(qualifier = null, parameters =
      null), scope.get<CoroutineDispatcher>(qualifier = StringQualifier("io_dispatcher"), parameters =
      null))
}
