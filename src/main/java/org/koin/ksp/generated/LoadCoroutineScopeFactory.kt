/*
 * Builds the load coroutine scope by collecting the dispatchers, the exception handler qualified
 * "sdk" and the job qualified "public_job" from the Koin scope. It then delegates construction to
 * the held KoinModule.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class `LoadCoroutineScopeFactory`(private val module: KoinModule) : Function2<Scope, ParametersHolder, CoroutineScope> {
  override fun invoke(scope: Scope, params: ParametersHolder): CoroutineScope {
    val dispatchers = scope.get<ISDKDispatchers>(null, null)
    // The handler and the job must be registered under these exact string qualifiers, or
    // resolution fails.
    val handler = scope.get<CoroutineExceptionHandler>(StringQualifier("sdk"), null)
    val job = scope.get<Job>(StringQualifier("public_job"), null)
    return module.loadCoroutineScope(dispatchers, handler, job)
  }
}
