/*
 * Opens a pending universal deep link stored on the session helper once the screen allows
 * navigation. The link stays pending when it is empty or navigation is blocked.
 */
package app.actions

import androidx.room.s_2

@Suppress("UNCHECKED_CAST")
private suspend fun FeatureBaseActivity.triggerUniversalDeepLink() {
    s_2.j(1000L)
    val pair = sessionHelper?.pendingPair
    // The cast throws if the first value is not null and not a String.
    val deeplink = pair?.first as String?
    val screen = pair?.second
    // A screen that blocks navigation keeps the link pending.
    if(!isBackNavigationBlocked() && !deeplink.isNullOrEmpty()){
        openUrl(deeplink, false)
        // Cleared only after opening, so a skipped link can be tried again.
        sessionHelper?.pendingPair = null
    }
}

/**
 * Gives other code in the module access to the private extension.
 */
internal suspend fun checkUniversalDeepLink(activity: FeatureBaseActivity) = activity.triggerUniversalDeepLink()
