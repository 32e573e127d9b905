/*
 * Builds the markCampaignStateShown ExposedFunction from two scope lookups, the CampaignRepository
 * and the AdObject.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.exposure.markCampaignStateShown
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarkCampaignStateShownFunction : Function2<Scope, ParametersHolder, ExposedFunction>
    {
  /**
   * Both come from the same scope, with the repository fetched first, so this works only in a
   * scope that also defines an AdObject; otherwise Koin's get throws.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
      markCampaignStateShown(scope.get<CampaignRepository>(), scope.get<AdObject>())
}
