/*
 * Supplies Koin with a factory that builds an AndroidDeveloperConsentDataSource.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Both arguments are looked up by string qualifier, so each must be registered under exactly that
 * name or resolution fails.
 */
internal object AndroidDeveloperConsentDataSourceDefinition : Function2<Scope, ParametersHolder, AndroidDeveloperConsentDataSource> by { scope,
    it ->
    AndroidDeveloperConsentDataSource(scope.get(qualifier = StringQualifier("dev_consent_privacy_rules")),
        scope.get(qualifier = StringQualifier("PUBLIC")))
  }
