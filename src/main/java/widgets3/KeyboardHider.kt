package widgets3

import android.view.inputmethod.InputMethodManager
import app.actions.FeatureBaseActivity

/**
 * Captures [widget] (the StockAddMoneyWidgetView whose input is used).
 *
 * Hides the soft keyboard; always returns true.
 */
class KeyboardHider(
    val widget: StockAddMoneyWidgetView
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // Only a FeatureBaseActivity context is asked for the service. Otherwise service is null
        // and no hide happens.
        val inputMethodManager = (widget.context as? FeatureBaseActivity)
            ?.getSystemService("input_method") as? InputMethodManager
        val service = inputMethodManager
        val searchField = widget.binding.etInput1
        // A field with no root view or window token returns true without hiding anything.
        val windowToken = searchField.rootView?.windowToken ?: return true
        service?.hideSoftInputFromWindow(windowToken, 0)
        return true
    }
}
