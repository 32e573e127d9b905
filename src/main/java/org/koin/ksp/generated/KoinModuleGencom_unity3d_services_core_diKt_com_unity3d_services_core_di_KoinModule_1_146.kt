/*
 * Builds InitializeStateCreate for Koin, injecting the ISDKDispatchers resolved from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_146 :
    Function2<Scope, ParametersHolder, InitializeStateCreate> {
  /**
   * Koin raises its missing-definition exception at resolution time if the scope has no
   * ISDKDispatchers binding.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): InitializeStateCreate = InitializeStateCreate(
    scope.get<ISDKDispatchers>()
  )
}
