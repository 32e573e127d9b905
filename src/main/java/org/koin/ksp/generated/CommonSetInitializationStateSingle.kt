/*
 * Produces a CommonSetInitializationState that holds the scope's SessionRepository, mirroring the
 * getter factory's single dependency.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object `CommonSetInitializationStateSingle` : Function2<Scope,
    ParametersHolder, CommonSetInitializationState> {
  /**
   * This lookup has no qualifier, so the setter and the getter ask the scope for the same
   * SessionRepository definition.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CommonSetInitializationState =
      CommonSetInitializationState(sessionRepository = scope.get<SessionRepository>(null, null),)
}
