/*
 * A debounced tap, limited to one per 500 ms, passes a TalviRexAction to the activity's
 * runIfNotPpf.
 */
package ppf.portfolio

import android.view.View
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import app.common.view.DebouncedClickListener

internal class ManageClickListener(private val activity: PpfPortfolioActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.runIfNotPpf(TalviRexAction(activity))
    }
}
