/*
 * Builds a FetchGLInfoDataMigration for the Koin container, handing it the GetOpenGLRendererInfo
 * resolved from the scope. The parameters are ignored.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchGLInfoDataMigrationFactory : Lambda<FetchGLInfoDataMigration>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration> {
    /**
     * The use case is looked up without a qualifier, so an unqualified GetOpenGLRendererInfo
     * binding must exist in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchGLInfoDataMigration =
        FetchGLInfoDataMigration(scope.get<GetOpenGLRendererInfo>())
}
