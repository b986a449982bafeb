/*
 * On a card tap, forwards the item's primary call to action, which may be null, to the holder's
 * callbacks; nothing happens when those are null.
 */
package app.investments

import android.view.View
import com.raltanex.common.model.home.GridListItem

internal class CardClickListener(
    private val viewHolder: InvestmentsGridViewHolder,
    private val item: GridListItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewHolder.viewListener?.triggerCta(item.cta?.primary)
    }
}
