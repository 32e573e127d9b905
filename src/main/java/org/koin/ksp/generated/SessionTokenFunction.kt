/*
 * Produces the getSessionToken ExposedFunction using the SessionRepository that the supplied scope
 * resolves.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getSessionToken
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionTokenFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * The repository is looked up when the object is invoked, not when it is loaded, so the object
   * holds no state of its own.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
      getSessionToken(scope.get<SessionRepository>())
}
