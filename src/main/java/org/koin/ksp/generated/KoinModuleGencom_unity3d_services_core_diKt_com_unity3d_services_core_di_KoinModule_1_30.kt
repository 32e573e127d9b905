/*
 * Builds the ByteStringStore DataStore returned by KoinModule.iapTransactionDataStore, handing
 * over one unqualified scope dependency and the "io_dispatcher" definition.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_30(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<ByteStringStoreOuterClass.ByteStringStore>> {
    /**
     * Both values are resolved each time this function runs, so the dispatcher named
     * "io_dispatcher" must be registered before the store is first requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<ByteStringStoreOuterClass.ByteStringStore> = moduleInstance.iapTransactionDataStore(scope.get(),
            scope.get(qualifier = StringQualifier("io_dispatcher")))
}
