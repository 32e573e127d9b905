/*
 * Builds an AndroidSendWebViewClientErrorDiagnostics around the SendDiagnosticEvent that the Koin
 * scope resolves for that interface type.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier","PLATFORM_CLASS_MAPPED_TO_KOTLIN","REDUNDANT_NULLABLE","COULD_BE_NON_NULL_RECEIVER_CHECK_WARNING"])
internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_79 : Function2<Scope, ParametersHolder, AndroidSendWebViewClientErrorDiagnostics> {
  /**
   * The lookup is by interface type with no qualifier, so whichever implementation Koin binds to
   * SendDiagnosticEvent is passed in.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AndroidSendWebViewClientErrorDiagnostics = AndroidSendWebViewClientErrorDiagnostics(scope.get<SendDiagnosticEvent>(clazz = SendDiagnosticEvent::class))
}
