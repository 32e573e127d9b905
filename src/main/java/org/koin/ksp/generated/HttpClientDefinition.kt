/*
 * Delegates HttpClient creation to KoinModule.provideHttpClient, filling all five arguments from
 * the scope, each matched by its declared parameter type.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.network.core.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HttpClientDefinition(
  private val moduleInstance: KoinModule,
) : Function2<Scope, ParametersHolder, HttpClient> by { scope, it ->
      moduleInstance.provideHttpClient(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
