/*
 * Builds a CoroutineScope for Koin by handing three values from the current scope to
 * KoinModule.initCoroutineScope. The module instance is fixed at construction. Each invoke call
 * looks up, in order, the ISDKDispatchers, the CoroutineExceptionHandler qualified "sdk" and the
 * Job qualified "public_job", then delegates.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier","PLATFORM_CLASS_MAPPED_TO_KOTLIN","REDUNDANT_NULLABLE","COULD_BE_NON_NULL_RECEIVER_CHECK_WARNING"])
internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_7(private val moduleInstance: KoinModule) : Function2<Scope, ParametersHolder, CoroutineScope> {
  /**
   * params is never read. Koin's scope.get throws when no definition matches, so
   * initCoroutineScope runs only once all three values are found.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CoroutineScope = moduleInstance.initCoroutineScope(scope.get<ISDKDispatchers>(clazz = ISDKDispatchers::class), scope.get<CoroutineExceptionHandler>(qualifier = StringQualifier(value = "sdk"), clazz = CoroutineExceptionHandler::class), scope.get<Job>(qualifier = StringQualifier(value = "public_job"), clazz = Job::class))
}
