/*
 * Resolves the "iap_transaction.pb" dependency and feeds it to the one-argument
 * iapTransactionDataStore overload to make a ByteStringDataSource.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_31(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, ByteStringDataSource> {
    /**
     * The resolved type is the parameter type of that overload, so both the qualifier text and
     * that type must match a registered definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ByteStringDataSource = moduleInstance.iapTransactionDataStore(scope.get(qualifier = StringQualifier("iap_transaction.pb")))
}
