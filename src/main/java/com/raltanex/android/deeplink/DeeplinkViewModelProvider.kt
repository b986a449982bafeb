/*
 * Supplies the DeeplinkViewModel to the activity's factory, building it from the activity's
 * sessionHelper and the application-wide tokenManager.
 */
package com.raltanex.android.deeplink

import com.raltanex.core.BaseApplication
import app.deeplink2.DeeplinkViewModel

class DeeplinkViewModelProvider(private val activity: DeeplinkActivity) : () -> DeeplinkViewModel {
    override fun invoke(): DeeplinkViewModel = with(activity) {
        val profileRepo = sessionHelper
        val onboardingStore = BaseApplication.Instances.tokenManager
        DeeplinkViewModel(profileRepo, onboardingStore)
    }
}
