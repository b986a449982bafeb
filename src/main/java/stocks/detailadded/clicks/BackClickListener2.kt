/*
 * A debounced close click that triggers the host activity's back handling; nothing happens if the
 * fragment has no activity.
 */
package stocks.detailadded.clicks

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener2(
    private val fragment: StockAddedWithoutAutoTrackFragment
): DebouncedClickListener(500L){
    override fun onDebouncedClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
