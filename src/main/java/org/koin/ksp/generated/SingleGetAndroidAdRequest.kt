/*
 * Constructs a GetAndroidAdRequest from five dependencies fetched from the Koin scope: the payload
 * request builder, the session, device-info and campaign repositories, and a webview configuration
 * source.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SingleGetAndroidAdRequest : Function2<Scope, ParametersHolder, GetAndroidAdRequest> {
    /**
     * Named arguments bind each resolved object to its constructor slot, so the order of these
     * lookups decides only which failure surfaces first.
     */
    override operator fun invoke(_scope: Scope, it: ParametersHolder): GetAndroidAdRequest =   GetAndroidAdRequest(
        getUniversalRequestForPayLoad = _scope.get<GetUniversalRequestForPayLoad>(),
        sessionRepository = _scope.get<SessionRepository>(),
        deviceInfoRepository = _scope.get<DeviceInfoRepository>(),
        campaignRepository = _scope.get<CampaignRepository>(),
        webViewConfigurationRepository = _scope.get<WebviewConfigurationDataSource>()
    )
}
