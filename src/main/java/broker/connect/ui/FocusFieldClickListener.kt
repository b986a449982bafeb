package broker.connect.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import feature.stocks.ui.add.broker.connectBrocker.SearchBrokersBottomSheet

/**
 * A tap anywhere on the search bar moves the focus into its text field and opens the keyboard.
 */
class FocusFieldClickListener(
    private val fragment: SearchBrokersBottomSheet
) : View.OnClickListener {

    override fun onClick(v: View) {
        val field = fragment.binding?.toolbar?.searchField ?: return
        field.requestFocus()
        val inputMethodManager = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
