/*
 * On a debounced click, starts FdAddActivity for a result, passing the edit icon's fdData as
 * KEY_FD_DATA and an explicit null as KEY_ADD_FD_DATA. The result comes back to the activity under
 * request code 1302.
 */
package fixeddeposit.detail.handlers

import android.content.Intent
import android.os.Parcelable
import android.view.View
import fixeddeposit.models.FdMyDetailData
import fixeddeposit.ui.portfolio.add.FdAddActivity
import fixeddeposit.ui.portfolio.myfddetail.MyFdDetailActivity
import app.common.view.DebouncedClickListener

class EditFdClickListener(private val data: FdMyDetailData, private val activity: MyFdDetailActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        // Throws if editIcon is null. ViewStateRenderer attaches this listener only when
        // editIcon.logo is non-null, so editIcon is always set on that path.
        val addFdData = data.editIcon!!.fdData
        val intent = Intent(activity, FdAddActivity::class.java)
        intent.putExtra("KEY_ADD_FD_DATA", null as Parcelable?)
        intent.putExtra("KEY_FD_DATA", addFdData)
        activity.startActivityForResult(intent, 1302)
    }
}
