/*
 * Supplies an AndroidLifecycleDataSource to the Koin container. The constructor takes no
 * arguments, so neither scope nor parameters are used.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidLifecycleDataSourceFactory : Lambda<AndroidLifecycleDataSource>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource> {
    /**
     * Each invocation constructs a new instance with no lookups, so it cannot fail on a missing
     * binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidLifecycleDataSource =
        AndroidLifecycleDataSource()
}
