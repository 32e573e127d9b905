/*
 * Acts as a Koin definition function that builds a UniversalRequestEventSender from a
 * gatewayClient and a handleGatewayEventResponse, both resolved by type from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_126 : Function2<Scope, ParametersHolder, UniversalRequestEventSender> {
  /**
   * The gatewayClient is looked up before the response handler, following the written argument
   * order.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): UniversalRequestEventSender = UniversalRequestEventSender(
    gatewayClient = scope.get(),
    handleGatewayEventResponse = scope.get()
  )
}
