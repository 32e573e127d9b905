/*
 * Wraps a KoinModule so Koin can call its defaultNativeConfiguration method as the factory for
 * NativeConfiguration, reading nothing from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.di.KoinModule
import gateway.v1.NativeConfigurationOuterClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DefaultNativeConfigurationDefinition(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, NativeConfigurationOuterClass.NativeConfiguration> by { scope, it ->
      moduleInstance.defaultNativeConfiguration()
    }
