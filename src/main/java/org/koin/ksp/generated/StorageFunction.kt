/*
 * Provides the ExposedFunction returned by getStorage, shaped as a Koin factory over a scope and
 * parameters.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.getStorage
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StorageFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * No scope lookup occurs, so the scope needs no definition for this to work.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction = getStorage()
}
