/*
 * Focuses the order screen's quantity field and asks the input method manager to show the soft
 * keyboard for it; show() suspends, so it must be called from a coroutine.
 */
package app.stockorder

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.actions.FeatureBaseActivity
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class QuantityKeyboardShower(private val activity: StockOrderActivityNew) {
    suspend fun show() {
        androidx.room.s_2.j(500L)
        val binding = activity.binding
        binding.quantityInput.requestFocus()
        // The input method service is only looked up through the app's base activity.
        val inputContext = (activity as? FeatureBaseActivity)
        // If the activity is not a FeatureBaseActivity or the service is not an
        // InputMethodManager, no keyboard is requested.
        val service = inputContext?.getSystemService(Context.INPUT_METHOD_SERVICE)
        (service as? InputMethodManager)?.showSoftInput(binding.quantityInput, 1)
    }
}
