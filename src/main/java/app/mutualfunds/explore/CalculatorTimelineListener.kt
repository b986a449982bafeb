/*
 * Handles a click on a calculator timeline option. It checks the option's radio button and stores
 * its duration on the host. It then asks for similar funds and logs an analytics event.
 */
package app.mutualfunds.explore

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.ExploreCalculatorData
import com.raltanex.common.model.ReturnsRangeData
import feature.mutualfunds.ui.newexplore.ExploreCalculatorViewHolder

internal class CalculatorTimelineListener(
    private val radioButton: RadioButton,
    private val calculatorFragment: ExploreCalculatorViewHolder,
    private val returnsRange: ReturnsRangeData,
    private val calculatorData: ExploreCalculatorData
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        radioButton.isChecked = true
        // A null duration is stored as an empty string, so the host's duration is never null.
        calculatorFragment.selectedDuration = returnsRange.duration ?: ""
        // The amount sent is the calculator's default range value, or 0 when it has none, not the
        // amount the user last entered.
        calculatorFragment.clickHelper.onSimilarFundSelected(
            calculatorData.range?.default ?: 0,
            calculatorFragment.selectedDuration,
            calculatorFragment.selectedTenure ?: ""
        )
        // No event is logged when the host has no analytics object.
        calculatorFragment.analytics?.onText("MF_Calculator_Timeline")
    }
}
