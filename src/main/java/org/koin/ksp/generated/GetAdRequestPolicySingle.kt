/*
 * Builds a GetAdRequestPolicy from the scope's unqualified SessionRepository; the resolution
 * parameters are not consulted.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object `GetAdRequestPolicySingle` : Function2<Scope, ParametersHolder, GetAdRequestPolicy>
    {
  override fun invoke(scope: Scope, params: ParametersHolder): GetAdRequestPolicy =
      GetAdRequestPolicy(sessionRepository = scope.get<SessionRepository>(null, null),)
}
