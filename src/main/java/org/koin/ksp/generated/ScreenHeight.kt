/*
 * Produces an ExposedFunction by looking up the unqualified DeviceInfoRepository in the Koin scope
 * and passing it to getScreenHeight. The object has no fields, so one instance serves every call.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getScreenHeight
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see com.unity3d.ads.core.domain.exposure.getScreenHeight
 */
internal object ScreenHeight : Function2<Scope, ParametersHolder, ExposedFunction> {
  override fun invoke(scope: Scope, params: ParametersHolder): ExposedFunction = getScreenHeight(scope.get<DeviceInfoRepository>(qualifier = null, parameters = null))
}
