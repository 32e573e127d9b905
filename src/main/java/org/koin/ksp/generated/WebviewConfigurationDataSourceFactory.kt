/*
 * Builds a WebviewConfigurationDataSource for the Koin container from a DataStore picked out by
 * qualifier. The call parameters are ignored.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object WebviewConfigurationDataSourceFactory : Lambda<WebviewConfigurationDataSource>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource> {
    /**
     * Like the universal request factory, this resolves by DataStore::class alone. The
     * "webview_config.pb" qualifier is therefore the only thing keeping it from receiving a
     * different DataStore.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebviewConfigurationDataSource =
        WebviewConfigurationDataSource(scope.get(DataStore::class, StringQualifier("webview_config.pb"), null))
}
