/*
 * Exposes KoinModule.publicJsonStorage as Koin's factory for a JsonStorage, taking no input from
 * the scope or the parameters.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PublicJsonStorageDefinition(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, JsonStorage> by { scope, it -> moduleInstance.publicJsonStorage() }
