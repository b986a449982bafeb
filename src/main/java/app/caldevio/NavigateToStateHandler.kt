/*
 * Applies a NavigateToState to the MPIN navigation activity. It implements Function1, so it can be
 * passed wherever a (NavigateToState) -> Unit is expected. Steps run in a fixed order: open
 * navLink, send the direct broadcast, handle the action response's broadcasts and nav link, then
 * finish the activity if asked. A single state can trigger several of these steps.
 */
package app.caldevio

import app.ui.AppUtils
import com.raltanex.common.mpinflow.navigation.MPINTerminalNavigationActivity
import com.raltanex.core.BaseApplication

class NavigateToStateHandler constructor(private val activity: MPINTerminalNavigationActivity) :
    Function1<NavigateToState, Unit> {
    override fun invoke(state: NavigateToState) {
        state.navLink?.let { activity.openUrl(it, false) }

        // Blank names are skipped, so an empty or whitespace-only name sends nothing.
        state.broadcast?.let { broadcast ->
            if (broadcast.isNotBlank()) {
                MPINTerminalNavigationActivity.sendMpinBroadcast(
                    broadcast,
                    activity,
                    BaseApplication.jsonParser.toJson(state.broadcastParams)
                )
            }
        }

        state.handleActionResponse?.let {
            // A non-empty broadcastList takes over completely, and the single primary broadcast is
            // then ignored. List entries whose Android name is null or empty are skipped one at a
            // time.
            if (!it.primary?.broadcastList.isNullOrEmpty()) {
                it.primary?.broadcastList?.forEach { broadcast ->
                    val intentName = broadcast.name?.android
                    val broadcastData =
                        BaseApplication.jsonParser.toJson(broadcast.params)
                    if (!intentName.isNullOrEmpty()) {
                        MPINTerminalNavigationActivity.sendMpinBroadcast(intentName, activity, broadcastData)
                    }
                }
            } else {
                val intentName = it.primary?.broadcast?.name?.android
                val broadcastData =
                    BaseApplication.jsonParser.toJson(it.primary?.broadcast?.params)
                if (!intentName.isNullOrEmpty()) {
                    MPINTerminalNavigationActivity.sendMpinBroadcast(intentName, activity, broadcastData)
                }
            }

            // The nav link opens only after the broadcasts are sent. When openAsRoot is true it
            // goes through AppUtils.openUrl, with openAfterHome defaulting to true when unset;
            // otherwise it opens in-app.
            if (it.primary != null && it.primary?.isValidNavCta() == true) {
                val navLink = it.primary?.request?.navlink?.android
                if (!navLink.isNullOrEmpty()) {
                    if (it.primary?.request?.navlink?.openAsRoot == true) {
                        AppUtils.openUrl(
                            activity,
                            navLink,
                            it.primary?.request?.navlink?.openAfterHome ?: true
                        )
                    } else {
                        AppUtils.openUrlInApp(activity, navLink)
                    }
                }
            }
        }

        // Finishing comes last, after every step above has used the activity. A null closeJourney
        // counts as false.
        if (state.closeJourney == true) {
            activity.finish()
        }
    }
}
