/*
 * Supplies the ExposedFunction built by clearStorage, in the scope-and-parameters factory shape
 * that Koin definitions use.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.clearStorage
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClearStorageFunction : Function2<Scope, ParametersHolder, ExposedFunction> {
  /**
   * Nothing is pulled from the scope, so the result comes straight from clearStorage().
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExposedFunction = clearStorage()
}
