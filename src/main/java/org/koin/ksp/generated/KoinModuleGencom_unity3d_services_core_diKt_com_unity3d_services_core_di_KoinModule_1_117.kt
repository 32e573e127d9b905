/*
 * Acts as a Koin definition function that builds a GetAndroidTransactionData, taking its
 * getByteStringId dependency from the resolving scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_117 : Function2<Scope, ParametersHolder, GetAndroidTransactionData> {
  /**
   * The type that scope.get() requests is inferred from the constructor parameter, so no type
   * argument is written.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetAndroidTransactionData = GetAndroidTransactionData(
    getByteStringId = scope.get()
  )
}
