/*
 * Assembles a GetAndroidInitializationRequest from five Koin-resolved collaborators: a payload
 * request builder, a client-info provider, and the session, device-info and legacy user-consent
 * repositories.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SingleGetAndroidInitializationRequest : Function2<Scope, ParametersHolder, GetAndroidInitializationRequest> {
    /**
     * Koin returns whatever definition is bound to the GetClientInfo type, so the concrete
     * client-info implementation used here is decided by module registration, not by this factory.
     */
    override operator fun invoke(_scope: Scope, it: ParametersHolder): GetAndroidInitializationRequest =   GetAndroidInitializationRequest(
        getUniversalRequestForPayLoad = _scope.get<GetUniversalRequestForPayLoad>(),
        getClientInfo = _scope.get<GetClientInfo>(),
        sessionRepository = _scope.get<SessionRepository>(),
        deviceInfoRepository = _scope.get<DeviceInfoRepository>(),
        legacyUserConsentRepository = _scope.get<LegacyUserConsentRepository>()
    )
}
