/*
 * Supplies a GetAndroidAdPlayerContext by taking its device-info and session repositories from the
 * Koin scope given to invoke.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SingleGetAndroidAdPlayerContext : Function2<Scope, ParametersHolder, GetAndroidAdPlayerContext> {
    /**
     * The lookups run in argument order, so a missing DeviceInfoRepository fails before
     * SessionRepository is ever requested.
     */
    override operator fun invoke(_scope: Scope, it: ParametersHolder): GetAndroidAdPlayerContext =   GetAndroidAdPlayerContext(
        deviceInfoRepository = _scope.get<DeviceInfoRepository>(),
        sessionRepository = _scope.get<SessionRepository>()
    )
}
