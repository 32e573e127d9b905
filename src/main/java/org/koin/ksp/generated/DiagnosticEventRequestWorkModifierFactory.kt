/*
 * Builds a DiagnosticEventRequestWorkModifier from the session repository and the lifecycle data
 * source, both resolved by type from the calling scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiagnosticEventRequestWorkModifierFactory : Function2<Scope, ParametersHolder, DiagnosticEventRequestWorkModifier> {
    /**
     * The session repository is resolved before the lifecycle source. That order must match the
     * constructor's parameters, because the call passes them by position.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): DiagnosticEventRequestWorkModifier = DiagnosticEventRequestWorkModifier(
            scope.get<SessionRepository>(null,null),
            scope.get<LifecycleDataSource>(null,null)
        ) 
}
