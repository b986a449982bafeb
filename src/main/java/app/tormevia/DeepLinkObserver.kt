/*
 * Reacts to sheet view states by opening a non-blank openDeepLink through the activity's openUrl,
 * passing false. States with a null or blank link do nothing.
 */
package app.tormevia

import com.raltanex.common.investments.tormevia.CommonAlertInfoBottomSheetActivity
import com.raltanex.common.investments.tormevia.model.CommonAlertInfoBottomSheetViewState

class DeepLinkObserver(
    private val activity: CommonAlertInfoBottomSheetActivity
) : (CommonAlertInfoBottomSheetViewState) -> Unit {

    override fun invoke(value: CommonAlertInfoBottomSheetViewState) {
        // The companion and the activity are both receivers here, so openUrl can resolve from
        // either scope.
        CommonAlertInfoBottomSheetActivity.apply {
            activity.apply {

                // navigate to deeplink
                value.openDeepLink?.let { openDeepLink ->
                    if (openDeepLink.isNotBlank()) {
                        openUrl(openDeepLink, false)
                    }
                }
            }
        }
    }
}
