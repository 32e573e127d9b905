/*
 * Creates the getPrivacyFsm ExposedFunction, bound to the SessionRepository resolved from the
 * scope passed in.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getPrivacyFsm
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrivacyFsmFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * Asks the scope for SessionRepository in the same way as the getPrivacy, setPrivacyFsm and
   * getSessionToken factories.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
      getPrivacyFsm(scope.get<SessionRepository>())
}
