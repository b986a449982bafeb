package app.common.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Brings up the soft keyboard for this view (focus is the caller's). */
fun View.openKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
