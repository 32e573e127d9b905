/*
 * Builds an AndroidStaticDeviceInfoDataSource for the Koin container from five scope lookups.
 * These are a Context, three qualified ByteStringDataSource stores and an AnalyticsDataSource.
 */
package org.koin.ksp.generated

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object AndroidStaticDeviceInfoDataSourceFactory : Lambda<AndroidStaticDeviceInfoDataSource>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource> {
    /**
     * The three ByteStringDataSource arguments share one type and differ only by qualifier
     * ("idfi.pb", "auid.pb", "glinfo.pb"). Their positions must match the constructor's parameter
     * order, because swapping two still compiles but passes the wrong store.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidStaticDeviceInfoDataSource =
        AndroidStaticDeviceInfoDataSource(scope.get<Context>(),scope.get<ByteStringDataSource>(qualifier = StringQualifier("idfi.pb")),scope.get<ByteStringDataSource>(qualifier = StringQualifier("auid.pb")),scope.get<ByteStringDataSource>(qualifier = StringQualifier("glinfo.pb")),scope.get<AnalyticsDataSource>())
}
