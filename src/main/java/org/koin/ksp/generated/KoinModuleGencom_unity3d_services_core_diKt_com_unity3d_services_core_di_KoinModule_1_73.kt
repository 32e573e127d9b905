/*
 * Builds an AndroidBoldExperimentHandler from two values resolved in the Koin scope given to
 * invoke. These are the ByteStringDataSource qualified "gateway_cache.pb" and the
 * CoroutineDispatcher qualified "io_dispatcher".
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier","PLATFORM_CLASS_MAPPED_TO_KOTLIN","REDUNDANT_NULLABLE","COULD_BE_NON_NULL_RECEIVER_CHECK_WARNING"])
internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_73 : Function2<Scope, ParametersHolder, AndroidBoldExperimentHandler> {
  /**
   * The "gateway_cache.pb" key also appears in the session repository factory. Both objects
   * therefore receive whatever Koin binds to that key, and they share one instance if that
   * definition is a single.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AndroidBoldExperimentHandler = AndroidBoldExperimentHandler(scope.get<ByteStringDataSource>(qualifier = StringQualifier(value = "gateway_cache.pb"), clazz = ByteStringDataSource::class), scope.get<CoroutineDispatcher>(qualifier = StringQualifier(value = "io_dispatcher"), clazz = CoroutineDispatcher::class))
}
