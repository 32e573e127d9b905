/*
 * Returns the ExposedFunction built by writeStorage, which takes no arguments. So invoke needs no
 * scope definitions and cannot fail for lack of one.
 */
package org.koin.ksp.generated

import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.core.domain.exposure.writeStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * @see com.unity3d.ads.core.domain.exposure.writeStorage
 */
internal object WriteStorage : Function2<Scope, ParametersHolder, ExposedFunction> {
  override fun invoke(scope: Scope, params: ParametersHolder): ExposedFunction = writeStorage()
}
