package app.common.view

import android.text.TextWatcher

/**
 * A TextWatcher for code that only reacts once the text has changed: subclasses implement
 * afterTextChanged, the other two callbacks do nothing.
 */
abstract class SimpleTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
