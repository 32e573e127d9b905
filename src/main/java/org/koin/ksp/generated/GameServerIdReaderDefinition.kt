/*
 * Supplies Koin with a factory for GameServerIdReader whose single argument is the scope entry
 * qualified "PUBLIC", not an unqualified one of that type.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.configuration.GameServerIdReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object GameServerIdReaderDefinition : Function2<Scope, ParametersHolder, GameServerIdReader> by { scope, it ->
    GameServerIdReader(scope.get(qualifier = StringQualifier("PUBLIC")))
  }
