/*
 * Supplies an AndroidOmStartSession to the Koin container, resolving the OpenMeasurementRepository
 * and SendDiagnosticEvent from the calling scope's unqualified definitions.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmStartSession

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidOmStartSessionFactory : Function2<Scope, ParametersHolder, AndroidOmStartSession> {
    /**
     * Each call constructs a new session object, and the two lookups must stay in the
     * constructor's parameter order.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): AndroidOmStartSession = AndroidOmStartSession(
            scope.get<OpenMeasurementRepository>(null,null),
            scope.get<SendDiagnosticEvent>(null,null)
        ) 
}
