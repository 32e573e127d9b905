/*
 * Creates a GetAndroidClientInfo whose session and mediation repositories come from the Koin scope
 * handed to invoke.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidClientInfo
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SingleGetAndroidClientInfo : Function2<Scope, ParametersHolder, GetAndroidClientInfo> {
    /**
     * Each call performs fresh lookups, and whether the repositories it gets back are shared
     * instances depends on how they were registered in Koin.
     */
    override operator fun invoke(_scope: Scope, it: ParametersHolder): GetAndroidClientInfo =   GetAndroidClientInfo(
        sessionRepository = _scope.get<SessionRepository>(),
        mediationRepository = _scope.get<MediationRepository>()
    )
}
