/*
 * Builds InitializeStateReset for Koin, handing it the ISDKDispatchers resolved from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_150 :
    Function2<Scope, ParametersHolder, InitializeStateReset> {
  /**
   * This reset state is one of the nine dependencies that InitializeSDK's factory resolves, so its
   * definition must be registered before InitializeSDK is requested.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): InitializeStateReset = InitializeStateReset(
    scope.get<ISDKDispatchers>()
  )
}
