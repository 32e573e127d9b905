/*
 * Acts as a Koin definition function that builds an OperativeEventObserver, resolving five
 * dependencies from the scope, one of them by name.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.events.OperativeEventObserver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_124 : Function2<Scope, ParametersHolder, OperativeEventObserver> {
  /**
   * Only defaultDispatcher uses a StringQualifier, which selects the definition registered under
   * the name default_dispatcher instead of an unnamed one for its type; the other four resolve by
   * type alone.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): OperativeEventObserver = OperativeEventObserver(
    getUniversalRequestForPayLoad = scope.get(),
    defaultDispatcher = scope.get(StringQualifier("default_dispatcher")),
    repository = scope.get(),
    universalRequestDataSource = scope.get(),
    backgroundWorker = scope.get()
  )
}
