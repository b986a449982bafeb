/*
 * Serves as the widget callback sink for the SIP investment screen, forwarding to the owning
 * SipInvestmentActivity. Nearly every callback is an empty stub; only triggerCta and toggleCta
 * act, and showToast and onErrorWithCta defer to the WidgetCallbacks defaults. triggerCta hands
 * the CTA to the activity's navigator, while toggleCta may open a bottom sheet from the CTA's data
 * and then starts polling on the activity's sipViewModel, so the activity needs its navigator,
 * widgetsListPage and sipViewModel in place before widgets fire these callbacks.
 */
package feature.mutualfunds.ui.explore.invest.sip

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.BaseApplication
import app.pagemodel.ProfileCollapsingWidgetConfig
import java.util.Date
import app.actionmodel.WidgetEvent
import app.config.WidgetConfig
import app.widget2.SelfieWidgetConfig
import app.video.VideoPlaybackHelper

class SipWidgetListener(private val activity: SipInvestmentActivity) :
    WidgetCallbacks {
    override fun showMessage(title: String?, message: String?, cta: Cta?) {
        //no content
    }

    /**
     * No video playback helper is supplied, so widgets asking for one receive null.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
        return null
    }

    override fun onCountUpdated(count: Int?) {
        //no content
    }

    override fun setRefreshing(refreshing: Boolean) {
        //no content
    }

    override fun openCtaWithParams(
        cta: Cta?,
        params: Map<String, Any?>?,
        trackClick: Boolean
    ) {
        //no content
    }

    override fun updateWidgetDates(
        config: WidgetConfig,
        startDate: Date?,
        endDate: Date?,
        sipDate: Date?
    ) {
        //no content
    }

    override fun onCtaClicked(cta: Cta?, trackClick: Boolean) {
        //no content
    }

    override fun openStory(startingAction: com.raltanex.common.story.model.StoryAction?) {
        //no content
    }

    override fun showNotificationBanner(data: CustomNotificationBannerData?) {
        //no content
    }

    override fun navigateBack() {
        //no content
    }

    override fun onCtaDismissed(cta: Cta?) {
        //no content
    }

    override fun sendRequest(
        request: Request
    ) {
        //no content
    }

    override fun shareContent(data: ShareAppContentData?) {
        //no content
    }

    override fun onWidgetUpdated(config: WidgetConfig?, data: ProfileCollapsingWidgetConfig?) {
        //no content
    }

    /**
     * Unlike its neighbours this has no override modifier, so it runs only when called on this
     * class directly.
     */
    fun onWidgetEvent(event: WidgetEvent?) {
        //no content
    }

    override fun onCtaFailed(cta: Cta?) {
        //no content
    }

    override fun showValidationErrors(errors: List<WidgetValidationData>?){
        //do nothing
    }

    override fun openCta(cta: Cta?) {
        //no content
    }

    override fun onCtaCancelled(cta: Cta?) {
        //no content
    }

    override fun onPageAction(config: SelfieWidgetConfig) {
        //no content
    }

    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        trackClick: Boolean,
        goalFlowMetadata: Map<String, Any?>?,
        fallbackCta: Cta?
    ) {
        // Nested scopes resolve navigator on the activity; only the activity and the CTA reach
        // launchCta, so textToBeCopied, trackClick, goalFlowMetadata and fallbackCta have no
        // effect here.
        with(activity) {
            with(navigator) {
                launchCta(activity, cta)
            }
        }
    }

    override fun onCtaHighlighted(cta: Cta?) {
        //no content
    }

    override fun onCtaSuccess(cta: Cta?) {
        //no content
    }

    override fun toggleCta(pollingResponse: Cta, trackClick: Boolean) {
        with(activity) {
            // The bottom sheet opens only when the CTA carries data, which is serialised to JSON
            // with the application's shared converter and shown over widgetsListPage; a CTA with
            // null data skips the sheet.
            pollingResponse.data?.let { data ->
                val json = BaseApplication.getJsonConverter().toJson(data)
                navigator.showBottomSheet(this, json, widgetsListPage, trackClick)
            }
            // Polling starts on every call, with or without data and after the sheet is requested,
            // passing the same CTA as pollingResponse.
            sipViewModel.startPolling(true, pollingResponse = pollingResponse)
        }
    }

    override fun onCtaFallback(
        cta: Cta?,
        metaData: String?,
        fallbackCta: Cta?
    ) {
        //no content
    }

    override fun saveUserCache(list: List<UserCacheData>?) {
        //no content
    }

    override fun updateWidgetParams(config: WidgetConfig?, upDatedParams: Map<String, String>?) {
        //no content
    }

    override fun setPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {
        //no content
    }

    override fun scrollToPosition(position: Int) {
        //no content
    }

    override fun showProgress() {
        //no content
    }

    override fun clearWidgets() {
        //no content
    }

    override fun onPortfolioOptionSelected(selectedOption: PortfolioToggleResponse.Option?) {
        //no content
    }

    override fun onCtaLongPressed(cta: Cta?) {
        //no content
    }

    override fun showCtaDetails(ctaDetails: CtaDetails?) {
        //no content
    }

    override fun onErrorWithCta(message: String?, cta: Cta?) {
        // Delegates to the default WidgetCallbacks behaviour with the same message and CTA.
        super.onErrorWithCta(message, cta)
    }

    override fun onCtaLoaded(cta: Cta?) {
        //no content
    }

    override fun onCtaReplaced(buttonData: Cta, newCta: Cta?) {
        //no content
    }

    override fun showToast(message: String?) {
        // Delegates to the interface default, so toast display depends entirely on
        // WidgetCallbacks.
        super.showToast(message)
    }

    override fun hideProgress() {
        //no content
    }

}
