/*
 * Handles debounced clicks (interval 500) on a detail card by passing its button1 primary CTA to
 * the holder's listener when both exist.
 */
package app.explore.widgets

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.ralvitia.model.FdDetail

class FdDetailClickListener(
    private val data: FdDetail,
    private val holder: FdDetailViewHolder,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        data.button1?.primary?.let {
            holder.listener?.onCtaClicked(cta = it)
        }
    }
}
