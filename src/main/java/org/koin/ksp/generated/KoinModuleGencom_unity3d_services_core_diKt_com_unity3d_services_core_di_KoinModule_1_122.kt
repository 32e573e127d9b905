/*
 * Acts as a Koin definition function that builds a GetOperativeEventRequest from four
 * dependencies, each resolved by type from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_122 : Function2<Scope, ParametersHolder, GetOperativeEventRequest> {
  /**
   * Kotlin evaluates the named arguments top to bottom, so the first missing definition stops
   * construction.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetOperativeEventRequest = GetOperativeEventRequest(
    getByteStringId = scope.get(),
    deviceInfoRepository = scope.get(),
    sessionRepository = scope.get(),
    campaignRepository = scope.get()
  )
}
