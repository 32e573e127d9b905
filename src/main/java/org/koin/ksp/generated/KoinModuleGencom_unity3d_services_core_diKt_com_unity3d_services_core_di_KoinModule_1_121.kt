/*
 * Acts as a Koin definition function that builds a GetOperativeEventApi from a repository and a
 * getOperativeEventRequest, both resolved by type from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_121 : Function2<Scope, ParametersHolder, GetOperativeEventApi> {
  /**
   * The two lookups run in the order the arguments are written.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetOperativeEventApi = GetOperativeEventApi(
    repository = scope.get(),
    getOperativeEventRequest = scope.get()
  )
}
