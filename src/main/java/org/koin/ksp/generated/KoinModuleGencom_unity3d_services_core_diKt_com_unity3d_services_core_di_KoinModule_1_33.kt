/*
 * Builds an AsyncTokenStorage by passing the scope's InMemoryTokenStorage and SDKMetricsSender to
 * KoinModule.asyncTokenStorage.
 */
package org.koin.ksp.generated

import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_33(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, AsyncTokenStorage> {
    /**
     * The types are stated explicitly, so the lookups ask for InMemoryTokenStorage and
     * SDKMetricsSender with no qualifier, in that argument order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AsyncTokenStorage = moduleInstance.asyncTokenStorage(scope.get<InMemoryTokenStorage>(),
            scope.get<SDKMetricsSender>())
}
