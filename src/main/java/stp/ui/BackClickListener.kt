/*
 * Forwards a click to the hosting activity's back handling, skipping it when detached.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener

class BackClickListener(val fragment: StpEducationFragment):DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
