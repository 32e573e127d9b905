/*
 * Supplies Koin with a factory for AndroidAnalyticsDataSource, which takes nothing from the scope
 * or the passed parameters.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidAnalyticsDataSourceDefinition : Function2<Scope, ParametersHolder, AndroidAnalyticsDataSource> by { scope, it ->
    AndroidAnalyticsDataSource()
  }
