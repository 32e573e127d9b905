/*
 * Builds a CommonGetAdObject whose only dependency, the ad repository, is resolved from the scope
 * without a qualifier or parameters; the passed parameters are ignored.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object `CommonGetAdObjectSingle` : Function2<Scope, ParametersHolder, CommonGetAdObject> {
  override fun invoke(scope: Scope, params: ParametersHolder): CommonGetAdObject = CommonGetAdObject(adRepository =
      scope.get<AdRepository>(null, null),)
}
