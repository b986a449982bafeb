/*
 * Sends a debounced click on a subtitle row to the adapter's callback as onCtaClick with that
 * item's endCta, exactly as GlobalSearchItemTapListener does.
 */
package app.globalsearch2

import android.view.View
import app.common.view.DebouncedClickListener
import globalsearch.ui.GlobalSearchAdapter
import globalsearch.ui.GlobalSearchItem.SubtitleItem

class GlobalSearchItemClickListener(
    val owner: GlobalSearchAdapter,
    val item: SubtitleItem
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        owner.callback.onCtaClick(item.endCta)
    }

}
