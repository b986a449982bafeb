/*
 * Forwards debounced clicks on the header's right CTA label to the holder's listener, passing
 * rightCta.primary even when it is null.
 */
package app.explore.widgets

import android.view.View
import com.raltanex.common.indwidget.ralvitia.model.ExploreDataList
import app.common.view.DebouncedClickListener

class StockHeaderCtaClickListener(
    val list: ExploreDataList,
    val viewHolder: StockHeaderViewHolder
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        viewHolder.listener?.onCtaClicked(list.rightCta?.primary)
    }
}
