package app.home

import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.core.BaseApplication

/**
 * Handles a tab switch by running the biometric check configured for the tab
 */
suspend fun tabSwitchHandled(viewModel: BaseHomeActivity, tabItem: HomeTabItemData, onAuthenticationComplete: () -> Unit) {
    val app = viewModel.application as BaseApplication

    // onComplete is passed through unchanged; handleBiometricAuth decides whether and when it
    // fires.
    viewModel.handleBiometricAuth(app, lottieData = tabItem.lottieData, biometricConfig = tabItem.biometricConfig,
        onComplete = onAuthenticationComplete)
}
