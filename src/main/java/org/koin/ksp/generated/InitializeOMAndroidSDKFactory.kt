/*
 * Builds an InitializeOMAndroidSDK from four scope-resolved dependencies: the Android Context, the
 * diagnostic sender, the session repository and the OpenMeasurementRepository.
 */
package org.koin.ksp.generated

import android.content.Context

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.InitializeOMAndroidSDK

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InitializeOMAndroidSDKFactory : Function2<Scope, ParametersHolder, InitializeOMAndroidSDK> {
    /**
     * Kotlin evaluates the arguments left to right, so the Context is looked up first. If any of
     * the four types has no definition, the lookup throws and the object is not created.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): InitializeOMAndroidSDK = InitializeOMAndroidSDK(
            scope.get<Context>(null,null),
            scope.get<SendDiagnosticEvent>(null,null),
            scope.get<SessionRepository>(null,null),
            scope.get<OpenMeasurementRepository>(null,null)
        ) 
}
