/*
 * Builds the ExposedFunction from getAllowedPii, wired to the DeviceInfoRepository that the given
 * Koin scope resolves.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getAllowedPii
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AllowedPiiFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * Each invoke asks the scope for the repository again, and Koin's get throws if the scope has no
   * DeviceInfoRepository definition.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
      getAllowedPii(scope.get<DeviceInfoRepository>())
}
