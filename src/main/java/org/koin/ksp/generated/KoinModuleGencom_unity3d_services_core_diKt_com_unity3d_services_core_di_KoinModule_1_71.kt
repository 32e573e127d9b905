/*
 * Supplies Koin with an AndroidTransactionEventRepository built by its no-argument constructor,
 * ignoring both the scope and the parameters.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier","PLATFORM_CLASS_MAPPED_TO_KOTLIN","REDUNDANT_NULLABLE","COULD_BE_NON_NULL_RECEIVER_CHECK_WARNING"])
internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_71 : Function2<Scope, ParametersHolder, AndroidTransactionEventRepository> {
  /**
   * This code does not decide whether Koin reuses one instance or calls invoke again; the
   * registration of this factory does.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AndroidTransactionEventRepository = AndroidTransactionEventRepository()
}
