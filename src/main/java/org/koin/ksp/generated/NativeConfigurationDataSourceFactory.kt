/*
 * Builds a ByteStringDataSource by fetching the ByteStringStore DataStore registered under the
 * "native_configuration.pb" qualifier. It passes that store to the KoinModule's
 * nativeConfigurationDataStore overload that takes a DataStore.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass

internal class NativeConfigurationDataSourceFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, ByteStringDataSource> {
  /**
   * The qualifier must match the DataStore registration exactly, or Koin cannot resolve the store.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ByteStringDataSource = moduleInstance.nativeConfigurationDataStore(scope.get<DataStore<ByteStringStoreOuterClass.ByteStringStore>>(qualifier = StringQualifier("native_configuration.pb"), parameters = null))
}
