/*
 * Supplies Koin with a factory that builds an AlternativeFlowReader from two dependencies resolved
 * by type from the calling scope.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AlternativeFlowReaderDefinition : Function2<Scope, ParametersHolder, AlternativeFlowReader> by { scope, it ->
    AlternativeFlowReader(scope.get(), scope.get())
  }
