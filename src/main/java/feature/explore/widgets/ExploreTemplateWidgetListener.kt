/*
 * Acts as a WidgetCallbacks sink for widgets shown inside a GenericPaymentBottomSheet, where
 * nearly every callback does nothing. Three members act: onErrorWithCta and showToast forward to
 * the interface's own default implementations, and getVideoPlaybackHelper hands back the host's
 * loadingDialog. No state is kept apart from the host reference, so callbacks can arrive in any
 * order and none depends on another.
 */
package feature.explore.widgets

import app.actionmodel.CardsListWidgetConfig
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.video.VideoPlaybackHelper
import app.widget2.SelfieWidgetConfig
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetConfig
import java.util.Date

/**
 * The host is read only by getVideoPlaybackHelper; no other member touches it.
 */
class ExploreTemplateWidgetListener(private val host: GenericPaymentBottomSheet) :
    WidgetCallbacks {
    override fun onCtaHighlighted(cta: Cta?) {
        // ignored
    }

    override fun onCtaLoaded(cta: Cta?) {
        // ignored
    }

    override fun onCtaCancelled(buttonData: Cta?) {
        // ignored
    }

    /**
     * Requests raised by widgets are dropped here, so a widget that relies on this call to load or
     * submit data gets no response through this listener.
     */
    override fun sendRequest(request: Request) {
        // ignored
    }

    override fun onCtaClicked(pollingResponse: Cta?, isEnabled: Boolean) {
        // ignored
    }

    override fun onCtaFallback(cta: Cta?, newText: String?, detail: Cta?) {
        // ignored
    }

    override fun dismissLoader() {
        // ignored
    }

    override fun openCta(cta: Cta?) {
        // ignored
    }

    override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, isEnabled: Boolean) {
        // ignored
    }

    override fun toggleCta(cta: Cta, isClicked: Boolean) {
        // ignored
    }

    /**
     * Copy text, device-id, extra params and the success CTA all end here; none of the arguments
     * is read.
     */
    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        includeDeviceId: Boolean,
        extraParams: Map<String, Any?>?,
        successCta: Cta?
    ) {
        // ignored
    }

    override fun clearWidgets() {
        // ignored
    }

    override fun onErrorWithCta(message: String?, cta: Cta?) {
        // Errors go to the shared WidgetCallbacks handler, whether or not a CTA is given.
        super.onErrorWithCta(message, cta)
    }

    override fun onCtaReplaced(buttonData: Cta, newCta: Cta?) {
        // ignored
    }

    override fun onCountUpdated(totalLevels: Int?) {
        // ignored
    }

    override fun onCtaDismissed(cta: Cta?) {
        // ignored
    }

    override fun openStory(action: StoryAction?) {
        // ignored
    }

    override fun onPageAction(pageAction: SelfieWidgetConfig) {
        // ignored
    }

    override fun onCtaFailed(cta: Cta?) {
        // ignored
    }

    override fun onCtaSuccess(cta: Cta?) {
        // ignored
    }

    override fun onCtaLongPressed(cta: Cta?) {
        // ignored
    }

    override fun showNotificationBanner(data: CustomNotificationBannerData?) {
        // ignored
    }

    override fun onNavigate(config: CardsListWidgetConfig?) {
        // ignored
    }

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {
        // ignored
    }

    override fun updateWidgetParams(widgetConfig: WidgetConfig?, params: Map<String, String>?) {
        // ignored
    }

    override fun onWidgetUpdated(dataChange: WidgetConfig?, data: ProfileCollapsingWidgetConfig?) {
        // ignored
    }

    override fun showCtaDetails(details: CtaDetails?) {
        // ignored
    }

    override fun navigateBack() {
        // ignored
    }

    /**
     * The position is not read, so out-of-range values have no effect.
     */
    override fun scrollToPosition(position: Int) {
        // ignored
    }

    override fun setRefreshing(showProgress: Boolean) {
        // ignored
    }

    override fun shareContent(data: ShareAppContentData?) {
        // ignored
    }

    override fun updateWidgetDates(
        config: WidgetConfig,
        dateTo: Date?,
        minDate: Date?,
        maxDate: Date?
    ) {
        // ignored
    }

    override fun saveUserCache(data: List<UserCacheData>?) {
        // ignored
    }

    override fun setPadding(l: Int?, t: Int?, r: Int?, b: Int?) {
        // ignored
    }

    /**
     * The message, image and close CTA are discarded, unlike showToast, which still reaches the
     * default handler.
     */
    override fun showMessage(message: String?, imageUrl: String?, close: Cta?) {
        // ignored
    }

    override fun showValidationErrors(vaidations: List<WidgetValidationData>?) {
        // ignored
    }

    /**
     * Progress is neither shown nor hidden through this listener, so hideProgress and
     * setRefreshing leave any loader exactly as the host set it.
     */
    override fun hideProgress() {
        // ignored
    }

    /**
     * loadingDialog must be a VideoPlaybackHelper type for this to compile; a null dialog passes
     * straight through the nullable return.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = host.loadingDialog

    override fun showToast(message: String?) {
        // Toasts go to the shared handler.
        super.showToast(message)
    }
}
