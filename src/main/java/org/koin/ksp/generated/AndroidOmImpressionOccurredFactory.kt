/*
 * Builds an AndroidOmImpressionOccurred for the Koin container by taking its two collaborators,
 * the OpenMeasurementRepository and SendDiagnosticEvent, from the unqualified definitions visible
 * in the calling scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidOmImpressionOccurredFactory : Function2<Scope, ParametersHolder, AndroidOmImpressionOccurred> {
    /**
     * Kotlin evaluates arguments left to right, so the repository is looked up first; if either
     * type has no definition in the scope, the lookup throws and no instance is built.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): AndroidOmImpressionOccurred = AndroidOmImpressionOccurred(
            scope.get<OpenMeasurementRepository>(null,null),
            scope.get<SendDiagnosticEvent>(null,null)
        ) 
}
