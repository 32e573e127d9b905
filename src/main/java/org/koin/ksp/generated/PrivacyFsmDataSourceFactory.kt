/*
 * Turns the ByteStringStore DataStore registered under "privacy_fsm.pb" into a
 * ByteStringDataSource. It does this through the KoinModule's privacyFsmDataStore overload that
 * accepts a DataStore.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass

internal class PrivacyFsmDataSourceFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, ByteStringDataSource> {
  /**
   * DataStores of this type differ only by qualifier. Using "privacy.pb" here would tie this
   * source to the privacy store instead of the privacy_fsm one.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ByteStringDataSource = moduleInstance.privacyFsmDataStore(scope.get<DataStore<ByteStringStoreOuterClass.ByteStringStore>>(qualifier = StringQualifier("privacy_fsm.pb"), parameters = null))
}
