/*
 * Handles a time-period tap on a line chart by showing its loading indicator. If the label text is
 * non-empty, it stores the selected button index on the adapter and asks the graph view holder to
 * load that period.
 */
package app.jallelio

import android.view.View
import app.ui.binding.LineChartBinding

class PollingChartAction(
    private val binding: LineChartBinding,
    private val text: String,
    private val parent: AnalysisAdapter,
    private val callback: AnalysisAdapter.GraphViewHolder
) : ((String) -> Unit) {
    override fun invoke(it: String) {
        binding.analysisGraphChartLoading.visibility = View.VISIBLE
        if (text.isNotEmpty()) {
            parent.selectedTimePeriodIndex = binding.periodButtonBar.getSelectedBtn()
            callback.timePeriodClicked(it)
        }
    }
}
