/*
 * Builds an AndroidMediationDataSource for the Koin container from a single JsonStorage taken from
 * the scope. Call parameters are ignored.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object AndroidMediationDataSourceFactory : Lambda<AndroidMediationDataSource>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.datasource.AndroidMediationDataSource> {
    /**
     * The storage is resolved with the "PUBLIC" qualifier, which is a different binding from the
     * "PRIVATE" JsonStorage that the legacy consent factory uses. A missing "PUBLIC" binding makes
     * the lookup fail.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidMediationDataSource =
        AndroidMediationDataSource(scope.get<JsonStorage>(qualifier = StringQualifier("PUBLIC")))
}
