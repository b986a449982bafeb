/*
 * Runs when the delink sheet is dismissed without a reason: redraws adapter row 0 so its switch is
 * bound again from the stored data, then records a cancel event.
 */
package app.ui.listeners

import analytics.AnalyticsHelper
import com.raltanex.android.ui.permissions.RenveMexManagePermissionActivity
import com.raltanex.common.model.GmailData

class DelinkCancelAction(
    private val gmailData: GmailData,
    private val activity: RenveMexManagePermissionActivity,
) : () -> Unit {

    override fun invoke() {
        gmailData.status = gmailData.status
        (activity.permissionAdapter.value as PermissionAdapter).h(0)
        AnalyticsHelper.track(activity.contextHolder().getContext(), "RenveMex delink cancelled", arrayOf(), false)
    }
}
