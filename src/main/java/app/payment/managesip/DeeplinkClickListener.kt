package app.payment.managesip

import android.view.View
import app.ui.AppUtils
import `in`.raltanex.R
import app.common.view.DebouncedClickListener

class DeeplinkClickListener constructor(
    private val fragment: MonthSipCalendarSheet,
    private val navLink: String
) : DebouncedClickListener(500) {

    public override fun onDebouncedClick(view: View) {
        // Nothing happens if the fragment is detached and has no context.
        fragment.context?.let {
            AppUtils.openDeeplink(
                it,
                buildString {
                    append("https://")
                    append(fragment.getString(R.string.deeplink_host_money))
                    append(navLink)
                }
            )
        }
    }
}
