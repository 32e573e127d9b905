/*
 * Delegates MeasurementsService creation to KoinModule.measurementService, with both arguments
 * resolved by type from the scope each time the factory runs.
 */
package org.koin.ksp.generated

import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MeasurementsServiceDefinition(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, MeasurementsService> by { scope, it -> moduleInstance.measurementService(scope.get(), scope.get()) }
