/*
 * On a debounced click, it passes three fixed strings and the fragment's contextHelper to one
 * external call, and nothing else runs.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.stp.StpFundSelectionFragment

class TrackClickListener(private val fragment: StpFundSelectionFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        androidx.activity.t_2.h("page", "MF_Stp_Fund", fragment.contextHelper, "mf_homepage")
    }

}
