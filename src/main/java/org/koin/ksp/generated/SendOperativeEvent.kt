/*
 * Looks up GetOperativeEventApi and an AdObject in the scope and combines them in
 * sendOperativeEvent to produce the ExposedFunction.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.exposure.sendOperativeEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see com.unity3d.ads.core.domain.exposure.sendOperativeEvent
 */
internal object SendOperativeEvent : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * Both lookups have no qualifier, so the scope must be able to resolve an AdObject. The result
   * is built from whichever AdObject that lookup returns at call time.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ExposedFunction = sendOperativeEvent(scope.get<GetOperativeEventApi>(qualifier = null, parameters = null), scope.get<AdObject>(qualifier = null, parameters = null))
}
