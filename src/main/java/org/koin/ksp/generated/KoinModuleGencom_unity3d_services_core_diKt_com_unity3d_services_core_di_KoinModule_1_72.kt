/*
 * Supplies Koin with an OperativeEventRepository built by its no-argument constructor; neither the
 * scope nor the parameters are read.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier","PLATFORM_CLASS_MAPPED_TO_KOTLIN","REDUNDANT_NULLABLE","COULD_BE_NON_NULL_RECEIVER_CHECK_WARNING"])
internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_72 : Function2<Scope, ParametersHolder, OperativeEventRepository> {
  /**
   * Whether each request gets a fresh repository depends on how this factory is registered with
   * Koin.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): OperativeEventRepository = OperativeEventRepository()
}
