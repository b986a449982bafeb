/*
 * Finishes the given NpsKnowYourFundManagerActivity on a click routed through
 * DebouncedClickListener with 500L.
 */
package vallevia

import android.view.View
import app.common.view.DebouncedClickListener
import feature.aif.ui.other.nps.onboarding.NpsKnowYourFundManagerActivity

class NpsKyfmCloseClickListener(private val activity: NpsKnowYourFundManagerActivity) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        activity.finish()
    }
}
