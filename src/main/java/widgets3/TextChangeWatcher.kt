/*
 * Re-runs the date input widget's validateDate after every text edit.
 */
package widgets3

import android.text.Editable
import app.common.view.SimpleTextWatcher

internal class TextChangeWatcher(private val listener: DateInputWidget): SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable) {
        listener.validateDate()
    }
}
