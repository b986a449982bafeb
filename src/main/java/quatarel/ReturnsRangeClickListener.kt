/*
 * Handles a tap on one returns-range radio button of SipGraphBottomSheet and ignores repeat taps
 * within 500 ms. It checks the button, stores the range's duration on the sheet, logs an event and
 * asks the sheet's view model to reload the graph.
 */
package quatarel

import android.view.View
import android.widget.RadioButton
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.ReturnsRangeData

class ReturnsRangeClickListener(
    private val button: RadioButton,
    private val bottomSheet: SipGraphBottomSheet,
    private val returnsRange: ReturnsRangeData
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        button.isChecked = true

        bottomSheet.selectedDuration = returnsRange.duration.orEmpty()
        // The range name is inlined, so a range named 3Y logs US_SIP_return3Y_clicked.
        AnalyticsHelper.trackFragmentPairs(bottomSheet, "US_SIP_return${returnsRange.name}_clicked", emptyArray(), false)

        bottomSheet.viewModelLazy.value.loadSipGraph(
            amount = bottomSheet.amountLazy.value,
            ticker = bottomSheet.tickerLazy.value,
            investmentPeriodInYears = bottomSheet.frequencyLazy.value,
            year = bottomSheet.selectedDuration
        )
    }
}
