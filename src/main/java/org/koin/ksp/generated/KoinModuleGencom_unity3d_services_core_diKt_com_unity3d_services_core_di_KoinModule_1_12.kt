/*
 * Lets Koin obtain a Job by calling publicApiJob on a held KoinModule, passing a
 * diagnosticEventRepository taken from the resolving scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.di.KoinModule
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Job
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is a class rather than an object because it must keep the module instance whose method
 * builds the Job.
 */
internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_12(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, Job> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): Job = moduleInstance.publicApiJob(
    diagnosticEventRepository = scope.get()
  )
}
