/*
 * Opens a table cell's Android navlink on a debounced tap, using the holder's itemView context.
 * Links that do not already start with the web domain get it as a prefix, and a null link does
 * nothing.
 */
package app.graphs

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.AppUtils

class NavlinkClickListener(
    private val data: TableCell,
    private val holder: GraphWidgetViewHolder
) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        data.navlink?.android?.let { link ->
            if (link.startsWith("https://www.finapp.example")) {
                AppUtils.openLink(holder.itemView.context, link)
            } else {
                AppUtils.openLink(holder.itemView.context, "https://www.finapp.example${link}")
            }
        }
    }
}
