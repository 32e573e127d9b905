/*
 * Supplies Koin with a factory that builds an AndroidDynamicDeviceInfoDataSource from two scope
 * dependencies resolved by their parameter types.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidDynamicDeviceInfoDataSourceDefinition : Function2<Scope, ParametersHolder, AndroidDynamicDeviceInfoDataSource> by {
      scope, it -> AndroidDynamicDeviceInfoDataSource(scope.get(), scope.get()) }
