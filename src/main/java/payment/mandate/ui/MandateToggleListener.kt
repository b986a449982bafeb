package payment.mandate.ui

import android.widget.CompoundButton
import feature.payment.ui.mandate.BankListAdapter2

/**
 * Passes the mandate id stored as the toggle's tag to the holder's selection callback.
 */
internal class MandateToggleListener(
    private val holder: BankListAdapter2.NewBankViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The cast throws if the tag is unset or not a String. isChecked is ignored, so unchecking
        // also reports a selection.
        val mandateId = holder.binding.root.tag as String
        holder.onMandateSelected(mandateId)
    }
}
