/*
 * Resolves the dependency qualified "idfi.pb" from the scope and passes it to the one-argument
 * idfiDataStore overload, producing a ByteStringDataSource.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_24(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, ByteStringDataSource> {
    /**
     * Only a definition registered with the "idfi.pb" qualifier and the parameter's type matches,
     * so the name here and at registration must stay identical.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ByteStringDataSource = moduleInstance.idfiDataStore(scope.get(qualifier = StringQualifier("idfi.pb")))
}
