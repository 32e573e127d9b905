/*
 * Builds a UniversalRequestDataSource for the Koin container from a DataStore chosen by qualifier.
 * Call parameters are not used.
 */
package org.koin.ksp.generated

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object UniversalRequestDataSourceFactory : Lambda<UniversalRequestDataSource>(2),
    Function2<Scope, ParametersHolder, com.unity3d.ads.core.data.datasource.UniversalRequestDataSource> {
    /**
     * The lookup goes through the class-based get, with DataStore::class and null parameters.
     * Because DataStore's type argument is not part of the key, only the "universal_request.pb"
     * qualifier selects the right store.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UniversalRequestDataSource =
        UniversalRequestDataSource(scope.get(DataStore::class, StringQualifier("universal_request.pb"), null))
}
