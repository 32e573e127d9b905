/*
 * Yields the getPrivacy ExposedFunction, wired to the SessionRepository taken from the given Koin
 * scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getPrivacy
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrivacyFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * Resolution runs on each invoke, and a scope with no SessionRepository definition makes Koin's
   * get throw before getPrivacy is reached.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
      getPrivacy(scope.get<SessionRepository>())
}
