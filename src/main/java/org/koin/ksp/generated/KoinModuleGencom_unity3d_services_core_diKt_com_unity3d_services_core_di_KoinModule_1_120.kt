/*
 * Acts as a Koin definition function that builds a GetDiagnosticEventRequest, passing it
 * getSharedDataTimestamps resolved by type from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_120 : Function2<Scope, ParametersHolder, GetDiagnosticEventRequest> {
  /**
   * The lookup fails if nothing of the requested type is defined in the scope.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetDiagnosticEventRequest = GetDiagnosticEventRequest(
    getSharedDataTimestamps = scope.get()
  )
}
