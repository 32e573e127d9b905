/*
 * Acts as a Koin definition function that builds a GetCommonTransactionRequest with a
 * deviceInfoRepository looked up in the resolving scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_118 : Function2<Scope, ParametersHolder, GetCommonTransactionRequest> {
  /**
   * Koin's get throws if the scope has no definition for the requested type.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetCommonTransactionRequest = GetCommonTransactionRequest(
    deviceInfoRepository = scope.get()
  )
}
