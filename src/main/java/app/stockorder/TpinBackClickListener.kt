/*
 * Sends a debounced tap to the TPIN prompt activity's onBackPressed, with 500L given to
 * DebouncedClickListener.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockTpinPromptActivity

class TpinBackClickListener(
    private val activity: StockTpinPromptActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        activity.onBackPressed()
    }
}
