/*
 * Creates a CommonGatewayClient for the Koin container, wiring in the HTTP client, the
 * universal-response handler, the diagnostic sender and the session repository, all resolved by
 * type from the calling scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.services.core.network.core.HttpClient

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonGatewayClientFactory : Function2<Scope, ParametersHolder, CommonGatewayClient> {
    /**
     * Lookups run in argument order: HttpClient, response handler, diagnostic sender, then session
     * repository. A missing definition throws at that point and stops construction.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): CommonGatewayClient = CommonGatewayClient(
            scope.get<HttpClient>(null,null),
            scope.get<HandleGatewayUniversalResponse>(null,null),
            scope.get<SendDiagnosticEvent>(null,null),
            scope.get<SessionRepository>(null,null)
        ) 
}
