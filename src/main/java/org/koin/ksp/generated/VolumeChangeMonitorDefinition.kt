/*
 * Delegates VolumeChangeMonitor creation to KoinModule.volumeChangeMonitor, passing the one
 * dependency the scope resolves for its parameter type.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class VolumeChangeMonitorDefinition(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, VolumeChangeMonitor> by { scope, it -> moduleInstance.volumeChangeMonitor(scope.get()) }
