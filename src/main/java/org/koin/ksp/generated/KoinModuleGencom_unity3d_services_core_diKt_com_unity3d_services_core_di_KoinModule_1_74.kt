/*
 * Creates an AndroidExecuteAdViewerRequest from the "io_dispatcher" CoroutineDispatcher and the
 * unqualified HttpClient found in the Koin scope; the parameters are ignored.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier","PLATFORM_CLASS_MAPPED_TO_KOTLIN","REDUNDANT_NULLABLE","COULD_BE_NON_NULL_RECEIVER_CHECK_WARNING"])
internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_74 : Function2<Scope, ParametersHolder, AndroidExecuteAdViewerRequest> {
  /**
   * Kotlin evaluates arguments left to right. If the dispatcher definition is missing, the call
   * fails before the HttpClient lookup runs.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AndroidExecuteAdViewerRequest = AndroidExecuteAdViewerRequest(scope.get<CoroutineDispatcher>(qualifier = StringQualifier(value = "io_dispatcher"), clazz = CoroutineDispatcher::class), scope.get<HttpClient>(clazz = HttpClient::class))
}
