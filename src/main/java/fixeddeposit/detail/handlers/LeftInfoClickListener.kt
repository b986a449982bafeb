/*
 * On a debounced click, passes the masthead's left info text and left label to
 * MyFdDetailActivity.showKeyValueInfo. Either one becomes an empty string when the masthead
 * details or that field is null.
 */
package fixeddeposit.detail.handlers

import android.view.View
import fixeddeposit.models.FdMyDetailData
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import app.common.view.DebouncedClickListener

class LeftInfoClickListener(private val data: FdMyDetailData, private val activity: MyFdDetailActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        val title = data.fdMastheadDetails?.leftLabel ?: ""
        val description = data.fdMastheadDetails?.leftInfoText ?: ""
        MyFdDetailActivity.showKeyValueInfo(activity, description, title)
    }
}
