/*
 * Supplies an AndroidSDKPropertiesManager to the Koin container through its no-argument
 * constructor. Scope and parameters are unused.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidSDKPropertiesManagerFactory : Lambda<AndroidSDKPropertiesManager>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager> {
    /**
     * Nothing is resolved here, so this factory has no ordering requirement on other bindings.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidSDKPropertiesManager =
        AndroidSDKPropertiesManager()
}
