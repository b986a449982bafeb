/*
 * Hides the soft keyboard on any touch of the view it is set on, using the window token of the
 * activity's currently focused view.
 */
package app.globalsearch2

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardOnTouchListener(
    private val fragment: GlobalSearchFragment
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.context?.let {
            // Nothing happens when the fragment's context is not an Activity or when no view has
            // focus.
            val currentFocus = (it as? Activity)?.currentFocus
            if (currentFocus != null) {
                (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }

        }
        // Returning false leaves the touch unconsumed, so the view's own scrolling and clicks
        // still work.
        return false
    }
}
