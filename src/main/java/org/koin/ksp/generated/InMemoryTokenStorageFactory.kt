/*
 * Provides an InMemoryTokenStorage through its no-argument constructor. Nothing is resolved from
 * the scope, and each call creates a separate storage object.
 */
package org.koin.ksp.generated

import com.unity3d.services.ads.token.InMemoryTokenStorage

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InMemoryTokenStorageFactory : Function2<Scope, ParametersHolder, InMemoryTokenStorage> {
    override fun invoke(scope: Scope, it: ParametersHolder): InMemoryTokenStorage = InMemoryTokenStorage(
            
        ) 
}
