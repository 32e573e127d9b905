/*
 * Produces a LegacyUserConsentFlattenerRulesUseCase through its no-argument constructor. It needs
 * no dependencies from the scope, and each invoke returns a new instance.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyUserConsentFlattenerRulesUseCaseFactory : Function2<Scope, ParametersHolder, LegacyUserConsentFlattenerRulesUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): LegacyUserConsentFlattenerRulesUseCase = LegacyUserConsentFlattenerRulesUseCase(
            
        ) 
}
