/*
 * Hands Koin an AndroidGenerateByteStringId created by its no-argument constructor, with no
 * lookups in the scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier","PLATFORM_CLASS_MAPPED_TO_KOTLIN","REDUNDANT_NULLABLE","COULD_BE_NON_NULL_RECEIVER_CHECK_WARNING"])
internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_75 : Function2<Scope, ParametersHolder, AndroidGenerateByteStringId> {
  /**
   * How many instances exist is decided by how this factory is registered, not by invoke.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AndroidGenerateByteStringId = AndroidGenerateByteStringId()
}
