/*
 * Opens the amount entry view: it hides the label, slider and error, shows the input group and
 * focuses the field with the keyboard.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.format.focusAndShowKeyboard
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.binding5.AmountInputBinding

/**
 * listener class for opening amount enter view
 */
internal class AmountToggleListener(private val binding: AmountInputBinding) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // This only acts while the input group is not visible, so a click while it is already open
        // does nothing.
        if (binding.amountGroup.visibility != View.VISIBLE) {
            ViewUtils.hide(binding.amountLabel)
            ViewUtils.show(binding.amountGroup)
            ViewUtils.hide(binding.sliderGroup)
            ViewUtils.hide(binding.amountLabelError)
            binding.amountEt.focusAndShowKeyboard()
        }
    }
}
