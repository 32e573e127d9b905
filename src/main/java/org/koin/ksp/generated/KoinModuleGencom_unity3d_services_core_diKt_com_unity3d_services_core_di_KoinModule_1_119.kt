/*
 * Acts as a Koin definition function that builds a GetDiagnosticEventBatchRequest with no
 * constructor arguments, so it reads nothing from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_119 : Function2<Scope, ParametersHolder, GetDiagnosticEventBatchRequest> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetDiagnosticEventBatchRequest = GetDiagnosticEventBatchRequest(
  )
}
