/*
 * Supplies the WebViewConfigurationStore DataStore by calling
 * KoinModule.webViewConfigurationDataStore with an unqualified scope dependency and the
 * "io_dispatcher" definition.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.WebviewConfigurationStore

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_32(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, DataStore<WebviewConfigurationStore.WebViewConfigurationStore>> {
    /**
     * The two gets run in argument order, so the unqualified dependency is resolved before the
     * dispatcher. If either is missing, this invocation throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<WebviewConfigurationStore.WebViewConfigurationStore> = moduleInstance.webViewConfigurationDataStore(scope.get(),
            scope.get(qualifier = StringQualifier("io_dispatcher")))
}
