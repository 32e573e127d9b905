/*
 * Creates a CommonGetOmData. Its only dependency, the OpenMeasurementRepository, is taken from the
 * scope's unqualified definition on every call to invoke.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonGetOmData

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonGetOmDataFactory : Function2<Scope, ParametersHolder, CommonGetOmData> {
    override fun invoke(scope: Scope, it: ParametersHolder): CommonGetOmData = CommonGetOmData(
            scope.get<OpenMeasurementRepository>(null,null)
        ) 
}
