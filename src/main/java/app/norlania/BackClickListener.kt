/*
 * Passes a click, filtered through the debouncing base class built with 500L, to the activity's
 * back-press handler.
 */
package app.norlania

import android.view.View
import com.raltanex.android.ui.norlania.NorlaNiaActivity
import app.common.view.DebouncedClickListener

class BackClickListener(private val activity: NorlaNiaActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.handleBackPress()
    }
}
