/*
 * Opens a fixed deposit option's navigation link when its menu item is tapped.
 */
package fixeddeposit.detail.handlers

import android.view.MenuItem
import fixeddeposit.models.portfolio.FdOptions
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity

class FdOptionsMenuListener(
    private val options: FdOptions,
    private val activity: MyFdDetailActivity
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // An option without a link does nothing when tapped.
        options.nav?.let {
            activity.openUrl(it, false)
        }
        // Returning false reports the click as not consumed, so the menu's normal handling still
        // runs.
        return false
    }
}
