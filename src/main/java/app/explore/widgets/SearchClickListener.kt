/*
 * Forwards debounced clicks (500) on the search bar to the holder's listener as the widget's
 * primary CTA; nothing is sent when the data, CTA, primary action or listener is null.
 */
package app.explore.widgets

import android.view.View
import com.raltanex.common.indwidget.ralvitia.model.SearchWidget
import app.common.view.DebouncedClickListener

class SearchClickListener(
    val widget: SearchWidget,
    val viewHolder: SearchViewHolder
): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        widget.data?.cta?.primary?.let {
            viewHolder.listener?.onCtaClicked(it)
        }
    }
}
