/*
 * Handles the add-account tap: DebouncedClickListener(500) filters out repeat taps, then an
 * analytics event is logged and AddAccountTypeActivity is opened.
 */
package app.linkedaccount

import android.content.Intent
import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import com.raltanex.android.ui.profile.accounts.linked.LinkedAccountActivity
import com.raltanex.android.ui.profile.accounts.select.AddAccountTypeActivity

class AddAccountClickListener(
    private val activity: LinkedAccountActivity
) : DebouncedClickListener(500)
{

    override fun onDebouncedClick(v: View) {
        // Tracking runs before startActivity, so the event is logged even if the next screen fails
        // to open.
        AnalyticsHelper.track(activity, "Add account clicked", emptyArray(), false)
        // The Intent carries no extras, so the new screen starts with no state from this one.
        Intent(activity, AddAccountTypeActivity::class.java).apply {
            activity.startActivity(this)
        }

    }

}
