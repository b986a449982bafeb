/*
 * Debounced click handler with zero delay that runs c_2.f on the view, then builds tracking params
 * and handles any selected CTA.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class OrderResetClickListener(
    val activity: StockOrderActivity
) : DebouncedClickListener(0) {

    override fun onDebouncedClick(view: View) {
        c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        activity.viewModel.run {
            buildTrackingParams()
            selectedCta?.let { handleCta(it) }
        }
        
        // Clearing the CTA afterwards means a later click won't handle it again.
        activity.viewModel.selectedCta = null
    }
}
