/*
 * Returns a GetAndroidSharedDataTimestamps built with no arguments, so it needs nothing from the
 * Koin scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.GetAndroidSharedDataTimestamps
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SingleGetAndroidSharedDataTimestamps : Function2<Scope, ParametersHolder, GetAndroidSharedDataTimestamps> {
    /**
     * Every call constructs the object directly.
     */
    override operator fun invoke(_scope: Scope, it: ParametersHolder): GetAndroidSharedDataTimestamps =   GetAndroidSharedDataTimestamps(
        
    )
}
