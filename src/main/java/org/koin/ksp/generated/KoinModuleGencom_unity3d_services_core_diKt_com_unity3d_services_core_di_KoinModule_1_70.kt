/*
 * Constructs an AndroidSessionRepository from six values looked up in the Koin scope. Four are
 * ByteStringDataSource instances told apart only by their string qualifiers. The other two are the
 * unqualified NativeConfiguration and the CoroutineDispatcher qualified "io_dispatcher". The
 * factory is a stateless object, so it can serve every resolution.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import gateway.v1.NativeConfigurationOuterClass
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier","PLATFORM_CLASS_MAPPED_TO_KOTLIN","REDUNDANT_NULLABLE","COULD_BE_NON_NULL_RECEIVER_CHECK_WARNING"])
internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_70 : Function2<Scope, ParametersHolder, AndroidSessionRepository> {
  /**
   * All four data sources share one type, so only the qualifier decides which one fills each
   * constructor slot. Swapping two qualifier strings would still compile but would pass the wrong
   * source to the repository.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AndroidSessionRepository = AndroidSessionRepository(scope.get<ByteStringDataSource>(qualifier = StringQualifier(value = "gateway_cache.pb"), clazz = ByteStringDataSource::class), scope.get<ByteStringDataSource>(qualifier = StringQualifier(value = "privacy.pb"), clazz = ByteStringDataSource::class), scope.get<ByteStringDataSource>(qualifier = StringQualifier(value = "privacy_fsm.pb"), clazz = ByteStringDataSource::class), scope.get<ByteStringDataSource>(qualifier = StringQualifier(value = "native_configuration.pb"), clazz = ByteStringDataSource::class), scope.get<NativeConfigurationOuterClass.NativeConfiguration>(clazz = NativeConfigurationOuterClass.NativeConfiguration::class), scope.get<CoroutineDispatcher>(qualifier = StringQualifier(value = "io_dispatcher"), clazz = CoroutineDispatcher::class))
}
