package stp.ui

import android.widget.EditText

/** Shows [message] as the field's error. */
internal fun EditText.showError(message: String) {
    error = message
}
