/*
 * Turns the "glinfo.pb" dependency into a ByteStringDataSource through the one-argument
 * glInfoDataStore overload.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_28(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, ByteStringDataSource> {
    /**
     * The qualifier and the parameter type together select the definition, so "glinfo.pb" here
     * must match the name used where that value is declared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ByteStringDataSource = moduleInstance.glInfoDataStore(scope.get(qualifier = StringQualifier("glinfo.pb")))
}
