/*
 * Builds the ByteStringStore DataStore through KoinModule.idfiDataStore, feeding it four values
 * resolved from the calling scope.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_23(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<ByteStringStoreOuterClass.ByteStringStore>> {
    /**
     * The first value is found by type alone and the other three by string qualifier. Their order
     * must match idfiDataStore's parameters, and a definition missing from the scope makes its get
     * call throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<ByteStringStoreOuterClass.ByteStringStore> = moduleInstance.idfiDataStore(scope.get(),
            scope.get(qualifier = StringQualifier("io_dispatcher")),
            scope.get(qualifier = StringQualifier("unityads-installinfo")),
            scope.get(qualifier = StringQualifier("default-migration")))
}
