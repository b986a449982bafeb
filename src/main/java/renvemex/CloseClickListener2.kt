/*
 * Debounced close handler that logs an analytics event, runs the sheet's dismiss callback if one
 * is set, and then dismisses the sheet.
 */
package renvemex

import analytics.AnalyticsHelper
import android.view.View
import app.common.view.DebouncedClickListener

class CloseClickListener2(val fragment: DelinkBottomSheet): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.track(fragment, "Close cliked RenveMex Optout", arrayOf(), false)
        fragment.onDismiss?.invoke()
        fragment.dismiss()
    }

}
