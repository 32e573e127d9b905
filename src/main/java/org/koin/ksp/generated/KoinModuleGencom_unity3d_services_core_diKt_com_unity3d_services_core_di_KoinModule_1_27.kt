/*
 * Produces the ByteStringStore DataStore from KoinModule.glInfoDataStore. It passes an unqualified
 * dependency, the "io_dispatcher" definition and the "glinfo" definition, each resolved from the
 * scope that requests the store.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_27(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<ByteStringStoreOuterClass.ByteStringStore>> {
    /**
     * The first get has no qualifier, so it takes the unqualified definition of the inferred
     * parameter type rather than one of the named ones.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<ByteStringStoreOuterClass.ByteStringStore> = moduleInstance.glInfoDataStore(scope.get(),
            scope.get(qualifier = StringQualifier("io_dispatcher")),
            scope.get(qualifier = StringQualifier("glinfo")))
}
