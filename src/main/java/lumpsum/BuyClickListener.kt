/*
 * On each debounced click (listener built with 500L), passes fixed page and event strings plus the
 * fragment's mfAnalytics to t_2.h.
 */
package lumpsum

import android.view.View
import androidx.activity.t_2
import app.common.view.DebouncedClickListener

class BuyClickListener(private val fragment: LumpsumAmountFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        t_2.h(
                "page",
                "MF_LumpSum_buy",
                fragment.mfAnalytics,
                "mf_homepage"
        )
    }
}
