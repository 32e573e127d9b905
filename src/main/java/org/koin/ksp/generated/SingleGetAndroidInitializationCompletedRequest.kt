/*
 * Produces a GetAndroidInitializationCompletedRequest wired to a payload request builder and a
 * device-info repository resolved from Koin.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SingleGetAndroidInitializationCompletedRequest : Function2<Scope, ParametersHolder, GetAndroidInitializationCompletedRequest> {
    /**
     * The payload builder is looked up before the device-info repository, and a failed lookup for
     * either one aborts construction with Koin's resolution exception.
     */
    override operator fun invoke(_scope: Scope, it: ParametersHolder): GetAndroidInitializationCompletedRequest = 
            GetAndroidInitializationCompletedRequest(
        getUniversalRequestForPayLoad = _scope.get<GetUniversalRequestForPayLoad>(),
        deviceInfoRepository = _scope.get<DeviceInfoRepository>()
    )
}
