/*
 * Looks up the DeviceInfoRepository in the Koin scope and passes it to getDeviceMaxVolume to build
 * the ExposedFunction. Because this is a stateless object, one instance serves every scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getDeviceMaxVolume
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceMaxVolume : Function2<Scope, ParametersHolder, ExposedFunction> {
  override fun invoke(scope: Scope, params: ParametersHolder): ExposedFunction = getDeviceMaxVolume(scope.get<DeviceInfoRepository>(qualifier = null, parameters = null))
}
