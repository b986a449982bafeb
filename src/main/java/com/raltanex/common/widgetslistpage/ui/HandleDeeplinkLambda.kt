/*
 * Opens the fixed URL as a deeplink in the activity when invoked; the mode argument does not
 * change what happens.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import app.ui.AppUtils

internal class HandleDeeplinkLambda(
    private val navigator: WidgetsListNavigator,
    private val url: String,
    private val activity: FragmentActivity,
) : (String) -> Unit {

    override fun invoke(mode: String) {
        AppUtils.openDeeplink(activity, url)
    }
}
