/*
 * Handles a tap on the chat button by logging an analytics event tagged with the gold expert space
 * profile source, then asking the activity to open the freshchat deeplink.
 */
package com.raltanex.common.wealthoffice.goldexpertspace

import android.view.View
import com.raltanex.common.R
import app.common.view.DebouncedClickListener
import analytics.trackEvent

class ChatClickListener(
    interval: Long = 500,
    debounceTime: Long = 500,
    private val activity: GoldExpertSpaceActivity
): DebouncedClickListener(debounceTime) {
    override fun onDebouncedClick(v: View) {
        trackEvent(
            activity,
            "Chat with Gold Expert clicked",
            "source" to "gold expert space profile"
        )
        val deeplink = "https://${activity.getString(R.string.deeplink_host)}/freshchat"
        activity.openDeeplink(deeplink)
    }
}
