/*
 * Implements WidgetCallbacks for widget views shown inside an AnalysisAdapter item, where there is
 * no full widget page to serve them. Nearly every callback is empty, so widget requests for
 * padding, loaders, scrolling, sharing, caching and CTA lifecycle events are dropped. triggerCta
 * does real work: it opens the CTA's Android navlink in the app, using the context of the bound
 * view holder. showToast and onErrorWithCta defer to the interface's default bodies, and
 * getVideoPlaybackHelper returns null.
 */
package app.jallelio

import app.actionmodel.CardsListWidgetConfig
import app.config.WidgetConfig
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.ui.AppUtils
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
import java.util.Date

class NoOpViewListener(private val callbacks: AnalysisAdapter.WidgetViewHolder) : WidgetCallbacks {
    override fun navigateBack() {}

    /**
     * Padding requests are ignored, so the widget keeps whatever padding its own layout gives it.
     */
    override fun setPadding(
        left: Int?,
        top: Int?,
        right: Int?,
        bottom: Int?
    ) {
    }

    override fun showCtaDetails(ctaDetails: CtaDetails?) {}

    override fun showToast(message: String?) {
        // Falls through to the interface's default handling.
        super.showToast(message)
    }

    /**
     * Only cta.request.navlink.android is read, and textToBeCopied, showToast, storyAction and
     * widgetCta are unused. If cta, request, navlink or the Android link is null, the safe-call
     * chain stops and nothing opens.
     */
    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        showToast: Boolean,
        storyAction: Map<String, Any?>?,
        widgetCta: Cta?
    ) {
        // The context comes from the view holder's itemView, so the link opens from the item the
        // widget is bound in.
        val context = callbacks.itemView.context
        cta?.request?.navlink?.android?.let { AppUtils.openUrlInApp(context, it) }
    }

    /**
     * openCta and openCtaWithParams are empty, so only CTAs that arrive through triggerCta lead
     * anywhere.
     */
    override fun openCta(cta: Cta?) {}
    override fun setRefreshing(isRefreshing: Boolean) {}
    override fun onCtaReplaced(buttonData: Cta, newCta: Cta?) {}
    override fun clearWidgets() {}
    override fun scrollToPosition(position: Int) {}
    override fun hideProgress() {}
    override fun showNotificationBanner(notificationData: CustomNotificationBannerData?) {}
    /**
     * A request a widget asks to send is not sent from here.
     */
    override fun sendRequest(request: Request) {}
    override fun shareContent(shareAppContentData: ShareAppContentData?) {}
    override fun dismissLoader() {}
    override fun openCtaWithParams(cta: Cta?, storyAction: Map<String, Any?>?, showToast: Boolean) {}

    override fun openStory(storyAction: StoryAction?) {}
    override fun onNavigate(cardsListWidgetConfig: CardsListWidgetConfig?) {}
    override fun showValidationErrors(errors: List<WidgetValidationData>?) {}

    override fun showMessage(message: String?, title: String?, cta: Cta?) {}

    override fun onCountUpdated(count: Int?) {}

    /**
     * No playback helper is provided, so callers always receive null.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {}

    override fun onCtaDismissed(cta: Cta?) {}
    override fun onCtaSuccess(cta: Cta?) {}
    override fun onCtaFailed(cta: Cta?) {}
    override fun onCtaFallback(cta: Cta?, message: String?, widgetCta: Cta?) {}
    override fun onCtaHighlighted(cta: Cta?) {}
    override fun onCtaCancelled(cta: Cta?) {}
    override fun onCtaLoaded(cta: Cta?) {}
    override fun onCtaLongPressed(cta: Cta?) {}
    override fun onErrorWithCta(message: String?, cta: Cta?) {
        // Falls through to the interface's default handling.
        super.onErrorWithCta(message, cta)
    }
    override fun updateWidgetParams(widgetConfig: WidgetConfig?, params: Map<String, String>?) {}
    override fun onWidgetUpdated(widgetConfig: WidgetConfig?, config: ProfileCollapsingWidgetConfig?) {}
    override fun updateWidgetDates(config: WidgetConfig, expensesDate: Date?, incomeDate: Date?, loanDate: Date?) {}
    override fun saveUserCache(cacheData: List<UserCacheData>?) {}
    override fun toggleCta(pollingResponse: Cta, slide: Boolean) {}
    override fun onCtaClicked(cta: Cta?, isChecked: Boolean) {}

    override fun onPageAction(config: SelfieWidgetConfig) {}
}
