/*
 * Turns a debounced click on whatever view it is attached to into the level-2 onboarding
 * activity's own back handling.
 */
package nps.onboarding

import android.view.View
import feature.aif.ui.other.nps.onboarding.level2.NpsOnboardingLevel2Activity
import app.common.view.DebouncedClickListener

class BackClickListener(
    private val activity: NpsOnboardingLevel2Activity
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) = activity.onBackPressed()
}
