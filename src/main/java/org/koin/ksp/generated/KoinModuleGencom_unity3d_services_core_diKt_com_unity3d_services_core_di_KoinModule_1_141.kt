/*
 * Builds ConfigFileFromLocalStorage for Koin by resolving the ISDKDispatchers binding from the
 * scope and passing it to the constructor.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_141 :
    Function2<Scope, ParametersHolder, ConfigFileFromLocalStorage> {
  /**
   * Koin raises its missing-definition error here if the scope has no ISDKDispatchers registered.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ConfigFileFromLocalStorage =
      ConfigFileFromLocalStorage(
    scope.get<ISDKDispatchers>()
  )
}
