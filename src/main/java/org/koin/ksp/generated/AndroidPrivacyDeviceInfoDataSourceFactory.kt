/*
 * Builds an AndroidPrivacyDeviceInfoDataSource for the Koin container, handing it the Android
 * Context found in the scope. The parameters are ignored.
 */
package org.koin.ksp.generated

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidPrivacyDeviceInfoDataSourceFactory : Lambda<AndroidPrivacyDeviceInfoDataSource>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource> {
    /**
     * The Context is looked up with no qualifier, so the scope needs exactly one unqualified
     * Context binding. Without it the lookup fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidPrivacyDeviceInfoDataSource =
        AndroidPrivacyDeviceInfoDataSource(scope.get<Context>())
}
