/*
 * Unlike its neighbours, this factory is a class that holds a KoinModule. It hands creation to
 * that module's idfiDataMigration, passing the scope's unqualified Context, and returns a
 * DataMigration over ByteStringStore values.
 */
package org.koin.ksp.generated

import android.content.Context

import androidx.datastore.core.DataMigration

import com.unity3d.services.core.di.KoinModule

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import unnamed.ByteStringStoreOuterClass

internal class IdfiDataMigrationFactory(private val module: KoinModule) : Function2<Scope, ParametersHolder, DataMigration<ByteStringStoreOuterClass.ByteStringStore>> {
    override fun invoke(scope: Scope, it: ParametersHolder): DataMigration<ByteStringStoreOuterClass.ByteStringStore> = module.idfiDataMigration(
            scope.get<Context>(null,null)
        ) 
}
