/*
 * Builds a GetAndroidAdPlayerConfigRequest for the Koin container by resolving its single
 * collaborator from the scope passed to invoke.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.GetAndroidAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SingleGetAndroidAdPlayerConfigRequest : Function2<Scope, ParametersHolder, GetAndroidAdPlayerConfigRequest> {
    /**
     * If no GetUniversalRequestForPayLoad definition can be reached from this scope, Koin's get
     * throws and no request is built.
     */
    override operator fun invoke(_scope: Scope, it: ParametersHolder): GetAndroidAdPlayerConfigRequest =   GetAndroidAdPlayerConfigRequest(
        getUniversalRequestForPayLoad = _scope.get<GetUniversalRequestForPayLoad>()
    )
}
