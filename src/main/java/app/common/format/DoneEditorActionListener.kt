/*
 * Runs the given callback only for the keyboard's Done action and returns its result as the
 * handled flag.
 */
package app.common.format

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class DoneEditorActionListener(
    private val onDone: () -> Boolean,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) return onDone()
        // Other actions return false, so default handling goes on.
        return false
    }
}
