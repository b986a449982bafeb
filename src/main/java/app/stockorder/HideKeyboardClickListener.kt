/*
 * Hides the soft keyboard on a tap by asking the input method manager to close input for the
 * window holding the activity's root view.
 */
package app.stockorder

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class HideKeyboardClickListener(private val activity: StockOrderActivity): DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        val windowToken = activity.binding.root.windowToken
        // The token is null while the root view is detached from a window, and the cast yields
        // null if the service is not an input method manager.
        if (windowToken != null && imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}
