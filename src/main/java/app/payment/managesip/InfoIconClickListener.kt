/*
 * Sends a debounced tap on an action's info icon to the holder's listener with the bound action;
 * if the listener is null, the tap is dropped.
 */
package app.payment.managesip

import android.view.View
import feature.payment.model.transactions.ManageSipAction
import app.common.view.DebouncedClickListener

class InfoIconClickListener(
    val viewHolder: SipActionViewHolder,
    val action: ManageSipAction
) : DebouncedClickListener(500) {

    public override fun onDebouncedClick(view: View) {
        viewHolder.listener?.onInfoIconClicked(action)
    }
}
