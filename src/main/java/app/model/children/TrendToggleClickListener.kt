/*
 * Handles a debounced tap on a trend toggle, storing its position as the selected content and
 * rebinding the comparison view with the segment's type.
 */
package app.model.children

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

class TrendToggleClickListener(
    val adapter: ValuationWidgetViewHolder,
    val position: Int,
    val cta: Cta?,
    val radioButton: RadioButton,
    val item: SegmentItemData,
    val itemGroup: FundPerformanceData
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // Repeat taps on the current toggle are ignored, so the CTA event name goes to the share
        // listener only on a change.
        if (adapter.selectedContentIndex != position) {
            adapter.selectedContentIndex = position
            cta?.eventName?.let { adapter.shareListener?.onText(it) }
            radioButton.isChecked = true
            adapter.bindComparison(item.type, itemGroup)
        }
    }
}
