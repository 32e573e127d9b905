/*
 * Builds InitializeStateConfig for Koin from the dispatchers and an
 * InitializeStateConfigWithLoader, both resolved from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_144 :
    Function2<Scope, ParametersHolder, InitializeStateConfig> {
  /**
   * Resolving the loader step pulls in that step's own dependencies in turn: the dispatchers, the
   * network-error state, token storage and the metrics sender.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): InitializeStateConfig = InitializeStateConfig(
    scope.get<ISDKDispatchers>(),
    scope.get<InitializeStateConfigWithLoader>()
  )
}
