/*
 * Supplies the default ByteStringStore DataStore migration by delegating to the held module's
 * defaultByteStringMigration, with no scope lookups.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataMigration
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass

/**
 * Unlike the auid migration definition, this one needs nothing from the Koin scope: the module
 * instance alone produces the migration.
 */
internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_15(
    private val module: KoinModule,
  ) : Function2<Scope, ParametersHolder, DataMigration<ByteStringStoreOuterClass.ByteStringStore>> {
  override fun invoke(scope: Scope, params: ParametersHolder): DataMigration<ByteStringStoreOuterClass.ByteStringStore> =
      module.defaultByteStringMigration()
}
