/*
 * On a debounced click, logs an analytics event and then asks the activity to open the joint
 * account creation form on the host from the deeplink_host string.
 */
package app.jointaccount

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountActivity
import `in`.raltanex.R

class AddJointAccountClickListener(
    private val activity: ListJointAccountActivity,
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        AnalyticsHelper.track(
            context = activity,
            eventName = "Add joint account clicked",
            emptyArray(),
            false,
        )
        // The URL is rebuilt on each click from the current string resource.
        activity.openUrl(
            url = "https://${activity.getString(R.string.deeplink_host)}/familyAccount/createJointAccount?form_type=joint",
            flag = false,
        )
    }
}
