/*
 * Reacts to picking a dropdown suggestion. It may enable the host's CTA, then always passes the
 * second edit text's content, the item and the cta to onUpiHandleChanged.
 */
package delegates

import android.view.View
import android.widget.AdapterView
import com.raltanex.common.model.Cta
import app.payment.widget.ActionDialogInfo
import stringutils.StringUtils

class DropdownItemClickListener(
    val item: ActionDialogInfo.SavedOptionDetails?,
    val host: SavedOptionsAdapter.SavedOptionViewHolder,
    val cta: Cta?,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val upiHandle = host.upiHandle
        val isUpiHandleInvalid = upiHandle == null || StringUtils.isBlank(upiHandle)
        // The CTA is enabled only when the host already holds a non-blank handle and a valid
        // position was picked; otherwise its state is left as it was.
        if (!isUpiHandleInvalid && position >= 0) {
            host.setCtaEnabled(true)
        }
        host.onUpiHandleChanged(
            s = host.viewBinding.editTextSecond.text.toString(),
            details = item,
            cta = cta
        )
    }
}
