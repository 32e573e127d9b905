/*
 * Assembles a CommonGetHeaderBiddingToken from six scope lookups: three domain helpers for IDs,
 * client info and shared-data timestamps, plus the device info, session and campaign repositories.
 * The passed parameters are not used.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object `CommonGetHeaderBiddingTokenSingle` : Function2<Scope,
    ParametersHolder, CommonGetHeaderBiddingToken> {
  /**
   * Arguments are named, so their textual order does not bind them to constructor positions; each
   * type must have an unqualified definition in the scope, or Koin fails the lookup.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CommonGetHeaderBiddingToken =
      CommonGetHeaderBiddingToken(
    getByteStringId = scope.get<GetByteStringId>(null, null),
    getClientInfo = scope.get<GetClientInfo>(null, null),
    getSharedDataTimestamps = scope.get<GetSharedDataTimestamps>(null, null),
    deviceInfoRepository = scope.get<DeviceInfoRepository>(null, null),
    sessionRepository = scope.get<SessionRepository>(null, null),
    campaignRepository = scope.get<CampaignRepository>(null, null),
  )
}
