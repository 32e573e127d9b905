/*
 * Supplies an AndroidLocalCacheDataSource to the Koin container. The constructor takes no
 * arguments, so the scope and parameters go unused.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidLocalCacheDataSourceFactory : Lambda<AndroidLocalCacheDataSource>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource> {
    /**
     * Each call returns a fresh object. Nothing is resolved from the scope, so no other binding
     * has to be registered first.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidLocalCacheDataSource =
        AndroidLocalCacheDataSource()
}
