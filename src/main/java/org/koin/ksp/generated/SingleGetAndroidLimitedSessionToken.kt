/*
 * Builds a GetAndroidLimitedSessionToken from the device-info, session and mediation repositories
 * looked up in the Koin scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidLimitedSessionToken
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SingleGetAndroidLimitedSessionToken : Function2<Scope, ParametersHolder, GetAndroidLimitedSessionToken> {
    /**
     * Named arguments pin each resolved repository to its constructor parameter, so reordering
     * these lines changes only the lookup order, not which object goes where.
     */
    override operator fun invoke(_scope: Scope, it: ParametersHolder): GetAndroidLimitedSessionToken =   GetAndroidLimitedSessionToken(
        deviceInfoRepository = _scope.get<DeviceInfoRepository>(),
        sessionRepository = _scope.get<SessionRepository>(),
        mediationRepository = _scope.get<MediationRepository>()
    )
}
