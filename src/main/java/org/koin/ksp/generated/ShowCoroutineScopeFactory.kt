/*
 * Builds the show coroutine scope from the scope's dispatchers, the "sdk" exception handler and
 * the "public_job" job. These are the same lookups as in the load factory, but they are passed to
 * the module's showCoroutineScope.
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

internal class `ShowCoroutineScopeFactory`(private val module: KoinModule) : Function2<Scope, ParametersHolder, CoroutineScope> {
  override fun invoke(scope: Scope, params: ParametersHolder): CoroutineScope {
    val dispatchers = scope.get<ISDKDispatchers>(null, null)
    val handler = scope.get<CoroutineExceptionHandler>(StringQualifier("sdk"), null)
    // Because this job is resolved by the same qualifier as in the load factory, both coroutine
    // scopes use the same Job definition.
    val job = scope.get<Job>(StringQualifier("public_job"), null)
    return module.showCoroutineScope(dispatchers, handler, job)
  }
}
