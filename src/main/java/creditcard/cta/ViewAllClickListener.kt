package creditcard.cta

import android.view.View
import app.common.view.DebouncedClickListener
import ui.creditcardDetail.TitleViewHolder

/**
 * Passes null for both arguments. ViewAllNavigator then falls back to card id and title.
 */
class ViewAllClickListener(private val owner: TitleViewHolder) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        owner.listener?.onViewAllClick(null, null)
    }
}
