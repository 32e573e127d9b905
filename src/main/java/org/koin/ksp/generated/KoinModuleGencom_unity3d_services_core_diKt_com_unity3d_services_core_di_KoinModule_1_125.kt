/*
 * Acts as a Koin definition function that builds a TransactionEventObserver from six scope
 * dependencies, three of them chosen by string qualifier.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.events.TransactionEventObserver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_125 : Function2<Scope, ParametersHolder, TransactionEventObserver> {
  /**
   * The qualifiers default_dispatcher, other_req and iap_transaction.pb each select a named
   * definition, so several definitions of one type can coexist; a name with no matching definition
   * makes that lookup fail.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): TransactionEventObserver = TransactionEventObserver(
    getUniversalRequestForPayLoad = scope.get(),
    defaultDispatcher = scope.get(StringQualifier("default_dispatcher")),
    repository = scope.get(),
    gatewayClient = scope.get(),
    getRequestPolicy = scope.get(StringQualifier("other_req")),
    byteStringDataSource = scope.get(StringQualifier("iap_transaction.pb"))
  )
}
