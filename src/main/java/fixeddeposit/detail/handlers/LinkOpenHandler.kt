package fixeddeposit.detail.handlers

import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import app.viewutil.AppHelper

class LinkOpenHandler(
    private val activity: MyFdDetailActivity
) : Function2<String?, String?, Unit> {

    /**
     * Only p1 (the link) is used; it is resolved as a deep link before being opened.
     */
    override fun invoke(p1: String?, p2: String?) {
        // A deposit without a link opens nothing.
        val link = AppHelper.resolveDeepLink(activity, p1 ?: return)
        activity.openUrl(link, false)
    }

}
