/*
 * Creates a GetAndroidOpenGLRendererInfo that depends only on a SessionRepository resolved from
 * the Koin scope passed to invoke.
 */
package org.koin.ksp.generated

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SingleGetAndroidOpenGLRendererInfo : Function2<Scope, ParametersHolder, GetAndroidOpenGLRendererInfo> {
    /**
     * A missing SessionRepository definition makes get throw.
     */
    override operator fun invoke(_scope: Scope, it: ParametersHolder): GetAndroidOpenGLRendererInfo =   GetAndroidOpenGLRendererInfo(
        sessionRepository = _scope.get<SessionRepository>()
    )
}
