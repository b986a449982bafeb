/*
 * After a 500 ms debounce, taps on the sample text just invoke the adapter's onRefresh callback.
 */
package jalrazo.status

import android.view.View
import app.common.view.DebouncedClickListener

class SampleToggleClickListener(private val adapter: StatusAdapter) :
    DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        adapter.onRefresh()
    }
}
