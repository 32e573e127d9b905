/*
 * Looks up the unqualified DeviceInfoRepository in the Koin scope on each call and gives it to
 * getScreenWidth, which returns the ExposedFunction. The object itself holds no state.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getScreenWidth
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see com.unity3d.ads.core.domain.exposure.getScreenWidth
 */
internal object ScreenWidth : Function2<Scope, ParametersHolder, ExposedFunction> {
  override fun invoke(scope: Scope, params: ParametersHolder): ExposedFunction = getScreenWidth(scope.get<DeviceInfoRepository>(qualifier = null, parameters = null))
}
