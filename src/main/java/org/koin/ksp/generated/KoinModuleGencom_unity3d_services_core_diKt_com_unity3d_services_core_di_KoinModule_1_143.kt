/*
 * Builds InitializeStateComplete for Koin, taking only the ISDKDispatchers binding from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_143 :
    Function2<Scope, ParametersHolder, InitializeStateComplete> {
  /**
   * The dispatchers are resolved through scope.get on every call, so this state receives whatever
   * instance the scope's ISDKDispatchers definition yields.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): InitializeStateComplete = InitializeStateComplete(
    scope.get<ISDKDispatchers>()
  )
}
