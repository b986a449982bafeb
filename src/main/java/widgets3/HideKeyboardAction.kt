/*
 * Action that hides the soft keyboard from the input field's window and reports true.
 */
package widgets3

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.actions.FeatureBaseActivity

internal class HideKeyboardAction(
    private val owner: AlphaNumericInputWidget
) : () -> Boolean {

    override fun invoke(): Boolean {
        with(owner.binding) {
            // This is null unless the widget's context is a FeatureBaseActivity, and then no
            // keyboard is hidden.
            val inputMethodManager =
                (owner.context as? FeatureBaseActivity)?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            val windowToken = etInput1.rootView?.windowToken
            if (windowToken != null) {
                inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
            }
            // Returns true even when nothing was hidden.
            return true
        }
    }
}
