/*
 * Produces a CommonGetInitializationState backed by the scope's SessionRepository, which is the
 * only dependency it takes; the resolution parameters are ignored.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetInitializationState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object `CommonGetInitializationStateSingle` : Function2<Scope,
    ParametersHolder, CommonGetInitializationState> {
  /**
   * This is the same unqualified SessionRepository lookup that the setter counterpart performs.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CommonGetInitializationState =
      CommonGetInitializationState(sessionRepository = scope.get<SessionRepository>(null, null),)
}
