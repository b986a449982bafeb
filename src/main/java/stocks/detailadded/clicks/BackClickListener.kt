/*
 * On each debounced click, presses back on the fragment's activity; nothing happens when it is
 * detached.
 */
package stocks.detailadded.clicks

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener(
    private val fragment: StockAddedFragment
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
