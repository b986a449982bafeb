/*
 * Passes the full text to the callback as a String after every change.
 */
package app.ui

import android.text.Editable
import app.common.view.SimpleTextWatcher

class TextCallbackWatcher(private val textCallback: (String) -> Unit) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        textCallback(s.toString())
    }
}
