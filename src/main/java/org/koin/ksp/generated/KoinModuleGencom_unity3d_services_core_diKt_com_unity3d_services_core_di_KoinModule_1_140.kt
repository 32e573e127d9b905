/*
 * Builds a VolumeChangeContentObserver with no constructor arguments, so resolving it needs
 * nothing else from the Koin scope.
 */
package org.koin.ksp.generated

import com.unity3d.services.core.device.VolumeChangeContentObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KoinModuleGencom_unity3d_services_core_diKt_com_unity3d_services_core_di_KoinModule_1_140 :
    Function2<Scope, ParametersHolder, VolumeChangeContentObserver> {
  /**
   * Each call to invoke constructs a new observer object.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): VolumeChangeContentObserver = VolumeChangeContentObserver()
}
