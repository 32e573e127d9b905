/*
 * Builds an AndroidRemoteCacheDataSource for the Koin container, handing it the HttpClient
 * resolved from the scope. The parameters are not read.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.services.core.network.core.HttpClient
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidRemoteCacheDataSourceFactory : Lambda<AndroidRemoteCacheDataSource>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource> {
    /**
     * The HttpClient is fetched without a qualifier, so whichever unqualified HttpClient the scope
     * holds is the one this data source uses.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidRemoteCacheDataSource =
        AndroidRemoteCacheDataSource(scope.get<HttpClient>())
}
