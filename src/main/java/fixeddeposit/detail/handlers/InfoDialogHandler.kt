package fixeddeposit.detail.handlers

import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity

/**
 * Adapts a (title, description) callback to the activity's info dialog.
 */
class InfoDialogHandler(
    private val activity: MyFdDetailActivity
) : Function2<String, String?, Unit> {

    // A missing description shows as empty text under the title.
    override fun invoke(title: String, desc: String?) {
        MyFdDetailActivity.showKeyValueInfo(activity, desc ?: "", title)
    }
}
