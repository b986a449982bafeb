/*
 * Handles a debounced tap on a category item by moving the adapter's selection to the tapped
 * position. It then reports that category's ticker to the callback.
 */
package feature.rewards.techstar

import android.view.View
import lists.ListUtils
import app.common.view.DebouncedClickListener

class TechStarCategoryClickListener(
    val adapter: TechStarCategoryAdapter
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        val position = v.tag as Int
        // Both the old and new positions are marked changed before selectedPosition is updated.
        // The rebinds run on a later layout pass, so both rows are drawn with the new selection.
        adapter.notifyItemChanged(adapter.selectedPosition)

        adapter.notifyItemChanged(position)
        adapter.selectedPosition = position
        // getOrNull returns null for an out-of-range position, and a null ticker also skips the
        // callback.
        ListUtils.getOrNull(position, adapter.explores)?.ticker?.let {
            adapter.onTickerClick(it)
        }
    }
}
