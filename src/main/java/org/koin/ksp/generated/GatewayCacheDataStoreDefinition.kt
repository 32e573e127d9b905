/*
 * Hands Koin a factory that delegates ByteStringDataSource creation to
 * KoinModule.gatewayCacheDataStore.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Its only input is resolved under the "gateway_cache.pb" qualifier, so that named entry must be
 * registered for resolution to succeed.
 */
internal class GatewayCacheDataStoreDefinition(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, ByteStringDataSource> by { scope, it ->
      moduleInstance.gatewayCacheDataStore(scope.get(qualifier = StringQualifier("gateway_cache.pb")))
    }
