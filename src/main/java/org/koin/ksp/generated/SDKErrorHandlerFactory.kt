/*
 * Builds an SDKErrorHandler from a coroutine dispatcher, the AlternativeFlowReader, the diagnostic
 * sender and the SDKMetricsSender. It is the only factory here that selects a dependency by a
 * named qualifier rather than by type alone.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender

import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object SDKErrorHandlerFactory : Function2<Scope, ParametersHolder, SDKErrorHandler> {
    /**
     * The StringQualifier picks the CoroutineDispatcher registered under the name io_dispatcher.
     * Without it, the scope would look up the unqualified dispatcher definition instead.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): SDKErrorHandler = SDKErrorHandler(
            scope.get<CoroutineDispatcher>(StringQualifier("io_dispatcher"),null),
            scope.get<AlternativeFlowReader>(null,null),
            scope.get<SendDiagnosticEvent>(null,null),
            scope.get<SDKMetricsSender>(null,null)
        ) 
}
