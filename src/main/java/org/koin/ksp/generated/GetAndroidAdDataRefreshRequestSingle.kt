/*
 * Builds a GetAndroidAdDataRefreshRequest from a universal-request builder plus the session,
 * device info and campaign repositories, all resolved from the scope without qualifiers. Incoming
 * parameters are ignored.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object `GetAndroidAdDataRefreshRequestSingle` : Function2<Scope, ParametersHolder,
    GetAndroidAdDataRefreshRequest> {
  /**
   * All three repositories here are also looked up by the header bidding token factory, so both
   * objects rely on whatever definitions the scope holds for them.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetAndroidAdDataRefreshRequest =
      GetAndroidAdDataRefreshRequest(
    getUniversalRequestForPayLoad = scope.get<GetUniversalRequestForPayLoad>(null, null),
    sessionRepository = scope.get<SessionRepository>(null, null),
    deviceInfoRepository = scope.get<DeviceInfoRepository>(null, null),
    campaignRepository = scope.get<CampaignRepository>(null, null),
  )
}
