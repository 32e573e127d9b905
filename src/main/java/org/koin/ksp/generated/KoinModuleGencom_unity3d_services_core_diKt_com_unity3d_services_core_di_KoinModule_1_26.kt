/*
 * Wraps the dependency qualified "auid.pb" into a ByteStringDataSource through the one-argument
 * auidDataStore overload.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_26(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, ByteStringDataSource> {
    /**
     * Lookup uses the qualifier together with the type of auidDataStore's parameter, so a
     * definition under "auid.pb" with a different type does not match.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ByteStringDataSource = moduleInstance.auidDataStore(scope.get(qualifier = StringQualifier("auid.pb")))
}
