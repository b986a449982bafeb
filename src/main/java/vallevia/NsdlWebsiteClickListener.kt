/*
 * On a click routed through DebouncedClickListener with 500L, opens the nsdl_url_nsdl string
 * resource in a custom tab through the activity's openCustomTab.
 */
package vallevia

import android.view.View
import app.common.format.openCustomTab
import app.common.view.DebouncedClickListener
import feature.aif.ui.other.nps.onboarding.NpsKnowYourFundManagerActivity
import `in`.raltanex.R

class NsdlWebsiteClickListener(private val activity: NpsKnowYourFundManagerActivity) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        activity.openCustomTab(activity.getString(R.string.nsdl_url_nsdl))
    }
}
