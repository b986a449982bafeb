/*
 * A debounced listener (DebouncedClickListener is given 500) that always calls the owner's
 * view-all callback with a null statement id and null metadata.
 */
package creditcard.cta

import android.view.View
import app.common.view.DebouncedClickListener
import ui.creditcardDetail.CtaViewHolder

class ViewAllClickListener(private val owner: CtaViewHolder) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        owner.callback.onViewAllClick(null, null)
    }
}
