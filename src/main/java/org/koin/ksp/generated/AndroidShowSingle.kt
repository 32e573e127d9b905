/*
 * Supplies Koin with an AndroidShow by pulling its three collaborators out of the resolving scope;
 * the caller's parameters are never read.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object `AndroidShowSingle` : Function2<Scope, ParametersHolder, AndroidShow> {
  /**
   * Each lookup passes no qualifier and no parameters, so only the unqualified definition of each
   * type is used.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AndroidShow = AndroidShow(
    adRepository = scope.get<AdRepository>(null, null),
    gameServerIdReader = scope.get<GameServerIdReader>(null, null),
    sendDiagnosticEvent = scope.get<SendDiagnosticEvent>(null, null),
  )
}
