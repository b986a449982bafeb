/*
 * Adapts the WidgetCallbacks interface for a NavWidgetView, so the view's events can be passed
 * wherever that interface is expected. Only a plain click does anything: it wraps the Cta in
 * CtaDetails and hands it to the view's listener. Every other callback has an empty body, and the
 * playback helper lookup returns null.
 */
package profile.widgets2

import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.profilewidgets.view.NavWidgetView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.widget2.SelfieWidgetConfig
import app.video.VideoPlaybackHelper
import app.actionmodel.CardsListWidgetConfig
import app.config.WidgetConfig
import java.util.Date

/**
 * Minimal callback bridge for NavWidgetView that only overrides cta click behavior.
 */
class NavWidgetActions(
    private val navView: NavWidgetView
) : WidgetCallbacks {

    /**
     * A null cta is still wrapped. When navView.viewListener is null, the safe call skips delivery
     * and the click is lost.
     */
    override fun onCtaClicked(cta: Cta?, isEnabled: Boolean) {
        navView.viewListener?.onCtaClicked(CtaDetails(cta))
    }

    /**
     * Replacement, navigation, update, banner and status events from here down have empty bodies,
     * so a widget using this bridge gets no reaction to them.
     */
    override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {}

    override fun onNavigate(config: CardsListWidgetConfig?) {}
    override fun onWidgetUpdated(config: WidgetConfig?, updatedTrackingProperty: ProfileCollapsingWidgetConfig?) {}
    override fun showNotificationBanner(data: CustomNotificationBannerData?) {}
    override fun onCtaSuccess(cta: Cta?) {}
    override fun onCtaFailed(cta: Cta?) {}
    override fun onCtaLoaded(cta: Cta?) {}
    override fun onCtaHighlighted(highlighted: Cta?) {}
    override fun onCtaCancelled(pollingResponse: Cta?) {}
    override fun onCtaLongPressed(longPressed: Cta?) {}
    override fun onCtaDismissed(cta: Cta?) {}
    override fun onCountUpdated(count: Int?) {}
    override fun onCtaFallback(cta: Cta?, errorMessage: String?, errorCTA: Cta?) {}
    override fun sendRequest(request: Request) {}
    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {}
    override fun updateWidgetDates(config: WidgetConfig, startDate: Date?, endDate: Date?, maxDate: Date?) {}
    override fun toggleCta(pollingResponse: Cta, disableCurrentCta: Boolean) {}
    /**
     * This method has no override modifier, so it is a separate overload on this class, not a
     * WidgetCallbacks member. Calls made through the interface never reach it, and its body is
     * empty.
     */
    fun onCtaClicked(cta: Cta?, textToBeCopied: String, isEnabled: Boolean, cacheData: MutableMap<String, Any>?, triggerCTA: Cta?) {}
    override fun showMessage(message: String?, description: String?, triggerCTA: Cta?) {}
    override fun openCta(data: Cta?) {}
    override fun showCtaDetails(info: CtaDetails?) {}
    override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, isEnabled: Boolean) {}
    override fun onPageAction(config: SelfieWidgetConfig) {}
    override fun showValidationErrors(validationErrors: List<WidgetValidationData>?) {}
    override fun saveUserCache(data: List<UserCacheData>?) {}
    override fun setPadding(top: Int?, bottom: Int?, left: Int?, right: Int?) {}
    override fun clearWidgets() {}
    override fun dismissLoader() {}
    override fun hideProgress() {}
    override fun shareContent(data: ShareAppContentData?) {}
    override fun updateWidgetParams(config: WidgetConfig?, params: Map<String, String>?) {}
    override fun setRefreshing(refreshing: Boolean) {}
    override fun scrollToPosition(position: Int) {}
    /**
     * Returning null tells callers that no playback helper exists for this view.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

    /**
     * Story opening and back navigation are ignored as well.
     */
    override fun openStory(carouselItem: StoryAction?) {}
    override fun navigateBack() {}
}
