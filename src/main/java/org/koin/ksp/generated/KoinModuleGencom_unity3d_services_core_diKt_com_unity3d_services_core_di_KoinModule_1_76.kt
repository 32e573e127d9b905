/*
 * Gives Koin an AndroidHandleOpenUrl built around the Android Context resolved from the scope
 * passed to invoke.
 */
package org.koin.ksp.generated

import android.content.Context
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier","PLATFORM_CLASS_MAPPED_TO_KOTLIN","REDUNDANT_NULLABLE","COULD_BE_NON_NULL_RECEIVER_CHECK_WARNING"])
internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_76 : Function2<Scope, ParametersHolder, AndroidHandleOpenUrl> {
  /**
   * The Context is requested without a qualifier, so the default Context binding in the Koin graph
   * is the one passed in.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AndroidHandleOpenUrl = AndroidHandleOpenUrl(scope.get<Context>(clazz = Context::class))
}
