/*
 * Assembles InitializeSDK for Koin from nine scope lookups: the dispatchers, the local config-file
 * task, and seven InitializeState steps covering reset, error, config, create, cache load, web
 * load and completion.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_142 :
    Function2<Scope, ParametersHolder, InitializeSDK> {
  /**
   * The arguments are resolved left to right and passed by position, so their order must match
   * InitializeSDK's constructor; if one binding is missing, resolution stops there and the later
   * lookups are never made.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): InitializeSDK = InitializeSDK(
    scope.get<ISDKDispatchers>(),
    scope.get<ConfigFileFromLocalStorage>(),
    scope.get<InitializeStateReset>(),
    scope.get<InitializeStateError>(),
    scope.get<InitializeStateConfig>(),
    scope.get<InitializeStateCreate>(),
    scope.get<InitializeStateLoadCache>(),
    scope.get<InitializeStateLoadWeb>(),
    scope.get<InitializeStateComplete>()
  )
}
