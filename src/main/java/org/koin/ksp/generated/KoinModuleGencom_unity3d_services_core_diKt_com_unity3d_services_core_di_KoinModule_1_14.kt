/*
 * Supplies a DataStore migration for the ByteStringStore type by resolving an Android Context from
 * the Koin scope and handing it to the held module's auidDataMigration.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.datastore.core.DataMigration
import com.unity3d.services.core.di.KoinModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ByteStringStoreOuterClass

/**
 * Keeps the module instance so that each invoke delegates to it instead of building the migration
 * itself.
 */
internal class KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_14(
    private val module: KoinModule,
  ) : Function2<Scope, ParametersHolder, DataMigration<ByteStringStoreOuterClass.ByteStringStore>> {
  override fun invoke(scope: Scope, params: ParametersHolder): DataMigration<ByteStringStoreOuterClass.ByteStringStore> =
      module.auidDataMigration(
    scope.get<Context>()
  )
}
