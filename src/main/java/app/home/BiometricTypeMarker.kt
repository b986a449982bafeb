package app.home

import com.raltanex.common.model.home.HomeTabItemBiometricConfig

/**
 * Records the config's biometric type as authenticated in [BaseHomeActivity.authSessionData].
 */
class BiometricTypeMarker(
    private val biometricConfig: HomeTabItemBiometricConfig,
    private val activity: BaseHomeActivity
) : () -> Unit {

    override fun invoke() {
        // A null type records nothing, and a null authSessionData skips the write.
        biometricConfig.type?.let {
            activity.authSessionData?.put(it, true)
        }
    }
}
