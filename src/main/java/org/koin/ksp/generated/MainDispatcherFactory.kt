/*
 * Supplies a CoroutineDispatcher by calling mainDispatcher on the KoinModule given at
 * construction. The dispatcher comes from that module method, not from a lookup in the scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.di.KoinModule
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MainDispatcherFactory(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, CoroutineDispatcher> {
  override fun invoke(scope: Scope, params: ParametersHolder): CoroutineDispatcher = moduleInstance.mainDispatcher()
}
