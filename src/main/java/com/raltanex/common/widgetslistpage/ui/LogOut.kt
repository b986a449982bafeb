/*
 * Logs the user out by clearing the session, calling the logout API through safeApiCall, running
 * the app-wide logout, then hiding progress and closing the activity.
 */
package com.raltanex.common.widgetslistpage.ui

import app.actions.FeatureBaseActivity
import app.ui.AppUtils
import com.raltanex.core.rest.data.api.RemoteSource

internal suspend fun logOut(activity: FeatureBaseActivity) {
    // With no session helper, the clear and API call are skipped, but everything after still runs.
    activity.sessionHelper?.run {
        clearSession()
        RemoteSource.safeApiCall { userApi.logout() }
    }
    AppUtils.logout(activity.application)
    activity.hideProgress()
    activity.finish()
}
