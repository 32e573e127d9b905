/*
 * Answers requests for a CoroutineDispatcher with KoinModule.defaultDispatcher, which takes
 * nothing from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_3(
    private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, CoroutineDispatcher> {
    /**
     * Because nothing is resolved from the scope, this definition has no dependencies and cannot
     * fail on a missing definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineDispatcher = moduleInstance.defaultDispatcher()
}
