/*
 * Builds InitializeStateLoadWeb for Koin from the dispatchers, the network-error state and an
 * HttpClient, each resolved from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_149 :
    Function2<Scope, ParametersHolder, InitializeStateLoadWeb> {
  /**
   * The HttpClient is looked up by its type alone, so the scope's HttpClient definition decides
   * which client is used. The three lookups run in the order listed.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): InitializeStateLoadWeb = InitializeStateLoadWeb(
    scope.get<ISDKDispatchers>(),
    scope.get<InitializeStateNetworkError>(),
    scope.get<HttpClient>()
  )
}
