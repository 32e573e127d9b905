/*
 * Creates a CommonClearCache wired to the cache repository and diagnostic sender that the scope
 * resolves without a qualifier.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object `CommonClearCacheSingle` : Function2<Scope, ParametersHolder, CommonClearCache> {
  /**
   * The params argument is unused, so construction depends only on what the scope already holds.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CommonClearCache = CommonClearCache(
    cacheRepository = scope.get<CacheRepository>(null, null),
    sendDiagnosticEvent = scope.get<SendDiagnosticEvent>(null, null),
  )
}
