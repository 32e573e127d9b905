/*
 * Builds an AndroidLegacyUserConsentDataSource for the Koin container by resolving both of its
 * dependencies from the given scope. The ParametersHolder argument is not read.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object AndroidLegacyUserConsentDataSourceFactory : Lambda<AndroidLegacyUserConsentDataSource>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource> {
    /**
     * Both lookups go by string qualifier, so the scope must hold a FlattenerRulesUseCase bound as
     * "legacy_privacy_rules" and a JsonStorage bound as "PRIVATE". If either binding is absent,
     * scope.get fails and no instance is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidLegacyUserConsentDataSource =
        AndroidLegacyUserConsentDataSource(scope.get<FlattenerRulesUseCase>(qualifier = StringQualifier("legacy_privacy_rules")),scope.get<JsonStorage>(qualifier = StringQualifier("PRIVATE")))
}
