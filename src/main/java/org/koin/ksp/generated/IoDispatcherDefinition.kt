/*
 * Exposes KoinModule.ioDispatcher as Koin's factory for a CoroutineDispatcher, ignoring both the
 * scope and the passed parameters.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IoDispatcherDefinition(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, CoroutineDispatcher> by { scope, it -> moduleInstance.ioDispatcher() }
