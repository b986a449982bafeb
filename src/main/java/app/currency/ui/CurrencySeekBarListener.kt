/*
 * Turns user drags on the quick-access slider into amounts on the CurrencyInputLayout. Only
 * user-made changes are handled, so setting progress from code does not feed back into setValue.
 */
package app.currency.ui

import android.widget.SeekBar
import com.raltanex.common.customview.currency.CurrencyInputLayout

class CurrencySeekBarListener(private val layout: CurrencyInputLayout) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val minValue = layout.quickAccessSliderValues.size
            // Positions 1..n map to quickAccessSliderValues[progress - 1], and anything else falls
            // back to minSliderAmount. With three preset values, progress 2 picks index 1, while
            // progress 0 or 4 gives the minimum amount.
            layout.setValue(if (progress in 1..minValue) {
                layout.quickAccessSliderValues[progress - 1]
            } else {
                layout.minSliderAmount
            })
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
