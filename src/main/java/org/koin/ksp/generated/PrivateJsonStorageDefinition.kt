/*
 * Exposes KoinModule.privateJsonStorage as Koin's factory for a JsonStorage, reading nothing from
 * the scope or the parameters.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PrivateJsonStorageDefinition(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, JsonStorage> by { scope, it -> moduleInstance.privateJsonStorage() }
