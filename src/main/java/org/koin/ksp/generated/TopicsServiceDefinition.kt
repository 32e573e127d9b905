/*
 * Delegates TopicsService creation to KoinModule.topicsService, resolving its two arguments by
 * type from the calling Koin scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TopicsServiceDefinition(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, TopicsService> by { scope, it -> moduleInstance.topicsService(scope.get(), scope.get()) }
