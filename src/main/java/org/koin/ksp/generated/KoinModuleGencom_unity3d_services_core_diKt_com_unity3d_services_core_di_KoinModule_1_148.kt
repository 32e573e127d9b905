/*
 * Builds InitializeStateLoadCache for Koin, passing it the ISDKDispatchers looked up in the scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_148 :
    Function2<Scope, ParametersHolder, InitializeStateLoadCache> {
  /**
   * The object holds no state, so the dependency is resolved each time invoke runs rather than
   * when the object is created.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): InitializeStateLoadCache = InitializeStateLoadCache(
    scope.get<ISDKDispatchers>()
  )
}
