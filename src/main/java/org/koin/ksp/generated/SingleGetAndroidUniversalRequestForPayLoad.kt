/*
 * Makes a GetAndroidUniversalRequestForPayLoad by resolving its GetUniversalRequestSharedData
 * dependency from the Koin scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.GetAndroidUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SingleGetAndroidUniversalRequestForPayLoad : Function2<Scope, ParametersHolder, GetAndroidUniversalRequestForPayLoad> {
    /**
     * The other factories here request the GetUniversalRequestForPayLoad type, while this object
     * produces only the Android-named class, so any link between the two is set by Koin
     * registration.
     */
    override operator fun invoke(_scope: Scope, it: ParametersHolder):
            GetAndroidUniversalRequestForPayLoad =   GetAndroidUniversalRequestForPayLoad(
        getUniversalRequestSharedData = _scope.get<GetUniversalRequestSharedData>()
    )
}
