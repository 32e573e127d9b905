/*
 * Creates a CommonIsOMActivated on each invoke. The OpenMeasurementRepository it reads from is
 * resolved by type from the calling scope, with no qualifier or parameters.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonIsOMActivated

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonIsOMActivatedFactory : Function2<Scope, ParametersHolder, CommonIsOMActivated> {
    override fun invoke(scope: Scope, it: ParametersHolder): CommonIsOMActivated = CommonIsOMActivated(
            scope.get<OpenMeasurementRepository>(null,null)
        ) 
}
