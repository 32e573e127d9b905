/*
 * Looks up HandleOpenUrl in the Koin scope and hands it to openUrl, which returns the
 * ExposedFunction. This object keeps no state between calls.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.exposure.openUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see com.unity3d.ads.core.domain.exposure.openUrl
 */
internal object OpenUrl : Function2<Scope, ParametersHolder, ExposedFunction> {
  override fun invoke(scope: Scope, params: ParametersHolder): ExposedFunction = openUrl(scope.get<HandleOpenUrl>(qualifier = null, parameters = null))
}
