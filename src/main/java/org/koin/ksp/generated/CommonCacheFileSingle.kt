/*
 * Builds a CommonCacheFile from the scope's cache repository and diagnostic event sender, and
 * ignores the passed parameters.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object `CommonCacheFileSingle` : Function2<Scope, ParametersHolder, CommonCacheFile> {
  /**
   * Both lookups use no qualifier, so they resolve the default definitions of CacheRepository and
   * SendDiagnosticEvent.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CommonCacheFile = CommonCacheFile(
    cacheRepository = scope.get<CacheRepository>(null, null),
    sendDiagnosticEvent = scope.get<SendDiagnosticEvent>(null, null),
  )
}
