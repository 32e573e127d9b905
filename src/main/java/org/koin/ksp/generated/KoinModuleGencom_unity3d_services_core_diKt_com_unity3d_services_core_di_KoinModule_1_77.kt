/*
 * Assembles an AndroidRefresh from four scope lookups. These are the dispatcher qualified
 * "default_dispatcher", an unqualified GetAdDataRefreshRequest, the GetRequestPolicy qualified
 * "ad_req" and the unqualified GatewayClient.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier","PLATFORM_CLASS_MAPPED_TO_KOTLIN","REDUNDANT_NULLABLE","COULD_BE_NON_NULL_RECEIVER_CHECK_WARNING"])
internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_77 : Function2<Scope, ParametersHolder, AndroidRefresh> {
  /**
   * This factory asks for "default_dispatcher", while several others here ask for "io_dispatcher".
   * Editing the string changes which dispatcher AndroidRefresh runs on. The "ad_req" qualifier
   * likewise selects one GetRequestPolicy binding.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AndroidRefresh = AndroidRefresh(scope.get<CoroutineDispatcher>(qualifier = StringQualifier(value = "default_dispatcher"), clazz = CoroutineDispatcher::class), scope.get<GetAdDataRefreshRequest>(clazz = GetAdDataRefreshRequest::class), scope.get<GetRequestPolicy>(qualifier = StringQualifier(value = "ad_req"), clazz = GetRequestPolicy::class), scope.get<GatewayClient>(clazz = GatewayClient::class))
}
