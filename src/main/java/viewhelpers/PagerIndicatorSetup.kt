package viewhelpers

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the page indicator of this paged list only while the list has more than one page, and
 * keeps it so as the adapter's items change. Call after the adapter is set.
 */
fun RecyclerView.setupIndicator(indicator: View) {
    val pages = adapter ?: return
    val update = { indicator.visibility = if (pages.itemCount > 1) View.VISIBLE else View.GONE }
    pages.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    })
    update()
}
