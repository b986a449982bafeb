/*
 * Forwards a debounced tap on an option row to the holder's selection listener, passing the bound
 * item's type flag, index, amount and event name.
 */
package feature.creditcard.markpaid

import android.view.View
import app.common.view.DebouncedClickListener

class OptionClickListener(val holder: OptionViewHolder,val item: OptionItem) : DebouncedClickListener(500L){
    override fun onDebouncedClick(v: View) {
        holder.listener.onOptionSelected(item.isTypeEnterAmount,item.index,item.amount,item.eventName)
    }
}
