/*
 * Wraps the ByteStringStore DataStore qualified "privacy.pb" in a ByteStringDataSource. It does
 * this through the KoinModule's privacyDataStore overload that accepts a DataStore.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass

internal class PrivacyDataSourceFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, ByteStringDataSource> {
  /**
   * This only resolves if some DataStore definition has exactly this qualifier.
   * PrivacyDataStoreFactory calls the other privacyDataStore overload, the one that takes a
   * Context and a dispatcher.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ByteStringDataSource = moduleInstance.privacyDataStore(scope.get<DataStore<ByteStringStoreOuterClass.ByteStringStore>>(qualifier = StringQualifier("privacy.pb"), parameters = null))
}
