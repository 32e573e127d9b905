/*
 * Creates an AndroidSendDiagnosticEvent from two unqualified lookups in the Koin scope: a
 * DiagnosticEventRepository and a GetDiagnosticEventRequest.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier","PLATFORM_CLASS_MAPPED_TO_KOTLIN","REDUNDANT_NULLABLE","COULD_BE_NON_NULL_RECEIVER_CHECK_WARNING"])
internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_78 : Function2<Scope, ParametersHolder, AndroidSendDiagnosticEvent> {
  /**
   * Both types are resolved by class alone, so each must have exactly one default definition
   * reachable from this scope.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AndroidSendDiagnosticEvent = AndroidSendDiagnosticEvent(scope.get<DiagnosticEventRepository>(clazz = DiagnosticEventRepository::class), scope.get<GetDiagnosticEventRequest>(clazz = GetDiagnosticEventRequest::class))
}
