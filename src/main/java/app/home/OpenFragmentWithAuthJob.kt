/*
 * Runs biometric authentication for a home tab and selects that tab afterward through a callback
 * handed to performAuth. run builds the prompt data from the tab's title and biometric config, and
 * the nested callback carries the tab index and flags unchanged into selectTab.
 */
package app.home

import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.core.BaseApplication
import kotlin.jvm.internal.Ref

/**
 * Performs biometric auth for a tab and calls [BaseHomeActivity.selectTab] once authenticated.
 * Body of the suspend lambda in [BaseHomeActivity.openFragmentWithAuth].
 */
class OpenFragmentWithAuthJob(
    private val activity: BaseHomeActivity,
    private val tabItem: HomeTabItemData,
    private val tabTitle: Ref.ObjectRef<String?>,
    private val tabIndex: Int,
    private val isAuthRequired: Boolean,
    private val forceAuth: Boolean,
    private val fragmentTag: String?,
) {

    suspend fun run() {
        // The title is read from the shared reference only when run executes, so the latest value
        // written before then is used.
        activity.performAuth(
            activity.application as BaseApplication,
            tabItem.getAuthLottieData(tabTitle.element),
            tabItem.biometricConfig,
            OpenFragmentWithAuthCallback(
                activity, tabIndex, tabItem, isAuthRequired, forceAuth, fragmentTag,
            )
        )
    }

    private class OpenFragmentWithAuthCallback(
        private val activity: BaseHomeActivity,
        private val tabIndex: Int,
        private val tabItem: HomeTabItemData,
        private val isAuthRequired: Boolean,
        private val forceAuth: Boolean,
        private val fragmentTag: String?,
    ) : () -> Unit {
        override fun invoke() {
            activity.selectTab(tabIndex, tabItem, isAuthRequired, forceAuth, fragmentTag)
        }
    }
}
