/*
 * Builds the setAllowedPii ExposedFunction over the DeviceInfoRepository from the scope, the same
 * type the getAllowedPii factory reads from.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.setAllowedPii
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetAllowedPiiFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * Koin's get throws here if DeviceInfoRepository has no definition in the scope.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
      setAllowedPii(scope.get<DeviceInfoRepository>())
}
