/*
 * Forwards debounced clicks (DebouncedClickListener is given 500) to the owning TitleViewHolder's
 * listener, and does nothing when that listener is null.
 */
package creditcard.cta

import android.view.View
import app.common.view.DebouncedClickListener
import ui.creditcardDetail.TitleViewHolder

class BottomSheetActionClickListener(private val owner: TitleViewHolder) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        owner.listener?.onAction()
    }
}
