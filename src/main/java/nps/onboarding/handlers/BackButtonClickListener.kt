/*
 * Handles a click by sending the onboarding activity back through onBackPressed, using the click
 * hook that DebouncedClickListener is built with 500L for.
 */
package nps.onboarding.handlers

import android.view.View
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity
import app.common.view.DebouncedClickListener

class BackButtonClickListener(
    private val activity: NpsOnboardingLevel1Activity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.onBackPressed()
    }
}
