/*
 * Click listener that hides the soft keyboard from the window of the order activity's root layout,
 * with a 500 ms interval handed to DebouncedClickListener.
 */
package app.stockorder

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import app.common.view.DebouncedClickListener

internal class HideKeyboardClickListener2(private val activity: StockOrderActivityNew) : DebouncedClickListener(500L){
    override fun onDebouncedClick(v: View) {
        // The safe cast gives null if the service is not an InputMethodManager; that, or a null
        // window token when the root is not attached, makes the click do nothing.
        activity.getSystemService(Context.INPUT_METHOD_SERVICE).let {
            it as? InputMethodManager }.let { manager ->
            val view: View = activity.binding.rootLayout
            val activeView = view.getWindowToken()
            if (activeView != null && manager != null) {
                manager.hideSoftInputFromWindow(activeView, 0)
            }
        }
    }
}
