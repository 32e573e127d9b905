/*
 * Supplies ISDKDispatchers to the Koin container by delegating to a KoinModule held by this
 * factory, rather than resolving anything from the scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the object factories, this is a class, because it must carry the KoinModule instance
 * whose method produces the dispatchers.
 */
internal class SdkDispatchersFactory(private val module: KoinModule) : Lambda<ISDKDispatchers>(2),
    Function2<Scope, ParametersHolder, com.unity3d.services.core.domain.ISDKDispatchers> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ISDKDispatchers =
        module.sdkDispatchers()
}
