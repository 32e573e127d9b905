/*
 * Hands out the ExposedFunction returned by getKeysStorage, in the scope-and-parameters factory
 * shape that Koin definitions use.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.getKeysStorage
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KeysStorageFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * Nothing is needed from the scope, so the value comes directly from getKeysStorage().
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction = getKeysStorage()
}
