/*
 * On click, with no debounce delay, hides the soft keyboard when the context is a CoreActivity and
 * ignores any other context.
 */
package app.sip.widget

import android.content.Context
import android.view.View
import app.common.view.DebouncedClickListener
import app.resource.CoreActivity

class NavigationClickListener(val context: Context) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        (context as? CoreActivity)?.hideKeyboard(null)
    }
}
