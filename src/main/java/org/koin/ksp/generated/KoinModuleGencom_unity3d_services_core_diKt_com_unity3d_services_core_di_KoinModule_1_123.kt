/*
 * Acts as a Koin definition function that builds a HandleGatewayAndroidEventResponse with no
 * constructor arguments, reading nothing from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_123 : Function2<Scope, ParametersHolder, HandleGatewayAndroidEventResponse> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): HandleGatewayAndroidEventResponse = HandleGatewayAndroidEventResponse(
  )
}
