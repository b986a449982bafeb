/*
 * Debounced click handler that creates a HelpCenterLauncher from the fragment's context. It passes
 * the launcher to t_2.h together with "page", "Insurance Home page" and "insure_homepage".
 */
package app.home

import android.view.View
import androidx.activity.t_2
import app.support.HelpCenterLauncher
import ui.home.InsuranceHomeFragment
import app.common.view.DebouncedClickListener

class InsuranceHomeTrackingClickListener(private val fragment: InsuranceHomeFragment) :
    DebouncedClickListener(debounceDelay = 500) {
    override fun onDebouncedClick(v: View) {
        val context = this.fragment.requireContext()
        val analyticsHelper = HelpCenterLauncher(context)
        t_2.h("page", "Insurance Home page", analyticsHelper, "insure_homepage")
    }
}
