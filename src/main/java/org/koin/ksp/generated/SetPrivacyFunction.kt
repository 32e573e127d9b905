/*
 * Creates the setPrivacy ExposedFunction over the SessionRepository resolved from the given scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.setPrivacy
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetPrivacyFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * The scope lookup runs before setPrivacy, so a missing SessionRepository definition fails in
   * Koin's get and not in setPrivacy.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction =
      setPrivacy(scope.get<SessionRepository>())
}
