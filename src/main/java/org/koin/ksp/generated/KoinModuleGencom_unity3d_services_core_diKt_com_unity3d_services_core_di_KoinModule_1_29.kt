/*
 * Obtains the UniversalRequestStore DataStore from KoinModule.universalRequestDataStore, giving it
 * an unqualified dependency and the "io_dispatcher" definition from the scope.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.UniversalRequestStoreOuterClass

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_29(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<UniversalRequestStoreOuterClass.UniversalRequestStore>> {
    /**
     * Unlike the ByteStringStore builders, no third qualified value is resolved here, so only
     * these two inputs reach universalRequestDataStore, in parameter order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<UniversalRequestStoreOuterClass.UniversalRequestStore> = moduleInstance.universalRequestDataStore(scope.get(),
            scope.get(qualifier = StringQualifier("io_dispatcher")))
}
