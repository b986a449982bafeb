/*
 * Watches a UPI handle field. Clearing it resets the handle and disables the CTA, while any other
 * text is passed to the host's onUpiHandleChanged.
 */
package delegates

import android.text.Editable
import com.raltanex.common.model.Cta
import app.payment.widget.ActionDialogInfo
import app.common.view.SimpleTextWatcher

class DropdownTextWatcher(
    val item: ActionDialogInfo.SavedOptionDetails?,
    val host: SavedOptionsAdapter.SavedOptionViewHolder,
    val cta: Cta?,
): SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        val upiHandle = s.toString()
        // For empty text, both the host and the item drop their stored handle, the CTA is
        // disabled, and onUpiHandleChanged is skipped.
        if (upiHandle.isEmpty()) {
            host.upiHandle = null
            item?.upiHandle = null
            host.setCtaEnabled(false)
            return
        }

        host.onUpiHandleChanged(
            s = upiHandle,
            details = item,
            cta = cta
        )
    }
}
