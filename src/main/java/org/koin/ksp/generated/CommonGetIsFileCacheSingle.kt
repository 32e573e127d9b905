/*
 * Builds a CommonGetIsFileCache from the cache repository and diagnostic event sender found in the
 * scope; parameters passed at resolution are ignored.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object `CommonGetIsFileCacheSingle` : Function2<Scope, ParametersHolder,
    CommonGetIsFileCache> {
  /**
   * Both lookups are unqualified, matching the lookups in the cache-file and clear-cache
   * factories.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CommonGetIsFileCache =
      CommonGetIsFileCache(
    cacheRepository = scope.get<CacheRepository>(null, null),
    sendDiagnosticEvent = scope.get<SendDiagnosticEvent>(null, null),
  )
}
