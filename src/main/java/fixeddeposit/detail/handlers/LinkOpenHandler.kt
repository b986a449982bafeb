package fixeddeposit.detail.handlers

import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import app.viewutil.AppHelper

class LinkOpenHandler(
    private val activity: MyFdDetailActivity
) : Function2<String, String, Unit> {

    /**
     * Only p1 is used; it is resolved as a deep link before being opened.
     */
    override fun invoke(p1: String, p2: String) {
        val link = AppHelper.resolveDeepLink(activity, p1)
        activity.openUrl(link, false)
    }

}
