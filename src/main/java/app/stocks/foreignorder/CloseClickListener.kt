package app.stocks.foreignorder

import android.view.View
import app.common.format.onActivityReady
import app.common.view.DebouncedClickListener

internal class CloseClickListener(
    private val fragment: OrderForeignStocksFragment
) : DebouncedClickListener(500L) {
    /**
     * Finishes the whole host activity, and only once the activity is ready.
     */
    override fun onDebouncedClick(view: View) {
        fragment.activity?.onActivityReady {
            fragment.activity?.finish()
        }
    }
}
