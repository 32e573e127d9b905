/*
 * Supplies the setPrivacyFsm ExposedFunction, bound to the scope's SessionRepository, the same
 * type the getPrivacyFsm factory reads from.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.setPrivacyFsm
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetPrivacyFsmFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * Nothing is cached, and every invoke asks the scope again, so the result follows whatever
   * SessionRepository the scope resolves at that time.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
      setPrivacyFsm(scope.get<SessionRepository>())
}
