/*
 * Acts as a Koin definition function that builds an AndroidOmFinishSession, taking an
 * openMeasurementRepository and a sendDiagnosticEvent from the resolving scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_127 : Function2<Scope, ParametersHolder, AndroidOmFinishSession> {
  /**
   * Both lookups are unqualified, so each needs an unnamed definition of its type to be available.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): AndroidOmFinishSession = AndroidOmFinishSession(
    openMeasurementRepository = scope.get(),
    sendDiagnosticEvent = scope.get()
  )
}
