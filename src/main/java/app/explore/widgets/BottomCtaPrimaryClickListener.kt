/*
 * Handles debounced clicks (interval 500) on the main bottom button by passing the widget's
 * primary CTA to the holder's listener, skipping a null CTA or listener.
 */
package app.explore.widgets

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.ralvitia.model.BottomCtaWidget

class BottomCtaPrimaryClickListener(
    private val data: BottomCtaWidget,
    private val holder: BottomCtaViewHolder,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        data.data?.primary?.let {
            holder.listener?.onCtaClicked(cta = it)
        }
    }
}
