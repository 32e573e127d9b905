/*
 * Provides the ExposedFunction returned by setStorage, shaped as a Koin factory over a scope and
 * parameters.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.setStorage
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetStorageFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * No dependency is taken from the scope, and setStorage() alone builds the result.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction = setStorage()
}
