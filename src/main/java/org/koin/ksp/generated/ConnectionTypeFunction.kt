/*
 * Produces the getConnectionType ExposedFunction, fed with the DeviceInfoRepository resolved from
 * the supplied Koin scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getConnectionType
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectionTypeFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * The repository lookup happens on every invoke, so the scope must define DeviceInfoRepository
   * or Koin's get throws.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
      getConnectionType(scope.get<DeviceInfoRepository>())
}
