/*
 * Builds InitializeStateConfigWithLoader for Koin from four scope lookups: the dispatchers, the
 * network-error state, token storage and the SDK metrics sender.
 */
package org.koin.ksp.generated

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_145 :
    Function2<Scope, ParametersHolder, InitializeStateConfigWithLoader> {
  /**
   * The lookups run in argument order and feed the constructor by position. The
   * InitializeStateNetworkError comes from the same type lookup that InitializeStateLoadWeb's
   * factory performs.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): InitializeStateConfigWithLoader =
      InitializeStateConfigWithLoader(
    scope.get<ISDKDispatchers>(),
    scope.get<InitializeStateNetworkError>(),
    scope.get<TokenStorage>(),
    scope.get<SDKMetricsSender>()
  )
}
