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
        // PopupMenu.show does nothing while the popup is showing, and throws when it has no
        // anchor.
        activity.overflowMenu.show()
    }
}
