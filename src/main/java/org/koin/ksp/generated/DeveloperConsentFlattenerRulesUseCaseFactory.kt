/*
 * Produces a DeveloperConsentFlattenerRulesUseCase through its no-argument constructor. It needs
 * nothing from the scope, and every invoke returns a new instance.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeveloperConsentFlattenerRulesUseCaseFactory : Function2<Scope, ParametersHolder, DeveloperConsentFlattenerRulesUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): DeveloperConsentFlattenerRulesUseCase = DeveloperConsentFlattenerRulesUseCase(
            
        ) 
}
