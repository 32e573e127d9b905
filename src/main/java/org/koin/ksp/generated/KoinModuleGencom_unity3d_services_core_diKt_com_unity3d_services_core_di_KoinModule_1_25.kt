/*
 * Creates a ByteStringStore DataStore through KoinModule.auidDataStore from three scope lookups:
 * one by type, one qualified "io_dispatcher" and one qualified "supersonic_shared_preferen".
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_25(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<ByteStringStoreOuterClass.ByteStringStore>> {
    /**
     * Arguments are positional, so the lookups must stay in auidDataStore's parameter order.
     * Unlike the idfiDataStore builder, no migration value is resolved here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<ByteStringStoreOuterClass.ByteStringStore> = moduleInstance.auidDataStore(scope.get(),
            scope.get(qualifier = StringQualifier("io_dispatcher")),
            scope.get(qualifier = StringQualifier("supersonic_shared_preferen")))
}
