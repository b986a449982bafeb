package app.listeners

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

/**
 * The password-toggle end icon of an input field (Material's password toggle end icon delegate,
 * whose class the library keeps package-private): the icon is activated while the password shows
 * as plain text.
 */
class PasswordInputFragment(val iconView: View) {

    var editText: EditText? = null

    fun refreshIconState() {
        iconView.isActivated = editText?.transformationMethod !is PasswordTransformationMethod
    }
}
