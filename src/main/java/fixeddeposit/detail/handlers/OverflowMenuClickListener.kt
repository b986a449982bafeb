package fixeddeposit.detail.handlers

import android.view.View
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import app.common.view.DebouncedClickListener

/**
 * Each click is ignored if it comes within 500 ms of the previous one. A popup that was neither
 * showing nor shown fails the click with IllegalStateException.
 */
class OverflowMenuClickListener(private val activity: MyFdDetailActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        val menuHelper = activity.optionsPopup.value.b
        // Shows the popup unless it is already showing; an anchor view is required
        val shown = if (menuHelper.b()) {
            true
        } else if (menuHelper.f != null) {
            menuHelper.d(0, 0, false, false)
            true
        } else {
            false
        }
        if (!shown) {
            throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
        }
    }
}
