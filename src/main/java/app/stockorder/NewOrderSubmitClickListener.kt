package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

/**
 * Click listener class that handles clicks triggered by a user interacting with the submit CTA button.
 */
class NewOrderSubmitClickListener(
    private val activity: StockOrderActivityNew,
): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        with(activity.viewModel) {
            // The selection is cleared before submitting. Submission happens only when a CTA is
            // selected.
            clearSelection()
            selectedCta?.let { selectedCta ->
                submitCta(
                    selectedCta,
                    altInputValue = "",
                    isComboOrderWithSl = true,
                )
            }
        }
        // This runs whether or not a CTA was submitted.
        activity.setLoading(null)
    }
}
