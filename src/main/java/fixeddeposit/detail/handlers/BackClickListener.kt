/*
 * Handles the detail screen's back button by passing it through a debounced listener to the
 * activity's back handling.
 */
package fixeddeposit.detail.handlers

import android.view.View
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import app.common.view.DebouncedClickListener

class BackClickListener(
    private val activity: MyFdDetailActivity
) : DebouncedClickListener(debounceDelay = 500L) {

    override fun onDebouncedClick(v: View) {
        activity.onBackPressed()
    }
}
