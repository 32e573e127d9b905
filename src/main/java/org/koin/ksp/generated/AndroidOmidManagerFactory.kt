/*
 * Supplies an AndroidOmidManager to the Koin container through its no-argument constructor. Scope
 * and parameters are unused.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidOmidManagerFactory : Lambda<AndroidOmidManager>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.manager.AndroidOmidManager> {
    /**
     * No dependencies are resolved, so every call yields a new, independent manager.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidOmidManager =
        AndroidOmidManager()
}
