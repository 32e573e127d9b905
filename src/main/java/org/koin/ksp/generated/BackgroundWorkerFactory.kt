/*
 * Supplies a BackgroundWorker built from the Android Context that the calling scope resolves
 * without a qualifier.
 */
package org.koin.ksp.generated

import android.content.Context

import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BackgroundWorkerFactory : Function2<Scope, ParametersHolder, BackgroundWorker> {
    /**
     * Each call returns a new worker instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): BackgroundWorker = BackgroundWorker(
            scope.get<Context>(null,null)
        ) 
}
