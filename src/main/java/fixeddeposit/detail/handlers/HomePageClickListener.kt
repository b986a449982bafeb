/*
 * On a debounced click, calls t_2.h with the strings "page" and "FD home page", a
 * HelpCenterLauncher for the activity, and "fd_homepage".
 */
package fixeddeposit.detail.handlers

import android.view.View
import androidx.activity.t_2
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import app.support.HelpCenterLauncher
import app.common.view.DebouncedClickListener

class HomePageClickListener(private val activity: MyFdDetailActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        t_2.h("page", "FD home page", HelpCenterLauncher(activity), "fd_homepage")
    }
}
