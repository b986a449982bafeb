/*
 * onDebouncedClick, called by DebouncedClickListener built with 500L, checks the tapped range
 * button and stores its duration in the holder's selectedDuration. It then passes range.default (0
 * if absent), that duration and an empty string to the holder's listener, if there is one.
 */
package app.melnoza

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.ExploreCalculatorData
import com.raltanex.common.model.ReturnsRangeData

class RangeClickListener(
    private val button: RadioButton,
    private val holder: ExploreCalculatorViewHolder,
    private val rangeData: ReturnsRangeData,
    private val calculatorData: ExploreCalculatorData
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        button.isChecked = true
        holder.selectedDuration = rangeData.duration.orEmpty()
        holder.listener?.onSimilarFundSelected(
            calculatorData.range?.default ?: 0,
            holder.selectedDuration,
            ""
        )
    }
}
