/*
 * WidgetCallbacks for the footer widget of QuataRelBottomSheet. triggerCta logs the CTA's tracking
 * events against the sheet. For a navlink CTA whose request asks to close the screen, it also
 * copies the view model's sliderDefaultValue into mutableSliderValue and dismisses the sheet.
 * onErrorWithCta and showToast pass their arguments to static WidgetCallbacks helpers, and
 * getVideoPlaybackHelper returns null.
 */
package quatarel

import analytics.AnalyticsHelper
import app.actionmodel.CardsListWidgetConfig
import app.config.WidgetConfig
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
import java.util.Date

/**
 * Footer callbacks for QuataRelBottomSheet. Only triggerCta, onErrorWithCta and showToast do
 * anything, and every other callback is a no-op.
 */
class QuataRelListener(
    private val sheet: QuataRelBottomSheet
) : WidgetCallbacks {
    override fun hideProgress() {}

    override fun clearWidgets() {}

    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

    override fun dismissLoader() {}

    override fun shareContent(shareAppContentData: ShareAppContentData?) {}

    override fun updateWidgetDates(
        config: WidgetConfig,
        nextStartDate: Date?,
        prevStartDate: Date?,
        prevEndDate: Date?
    ) {}

    override fun sendRequest(request: Request) {}

    override fun updateWidgetParams(
        widgetConfig: WidgetConfig?,
        updatedParams: Map<String, String>?
    ) {}

    override fun onCountUpdated(count: Int?) {}

    override fun setRefreshing(refresh: Boolean) {}

    override fun saveUserCache(filledValue: List<UserCacheData>?) {}

    override fun showMessage(message: String?, title: String?, cta: Cta?) {}

    override fun openCta(cta: Cta?) {}

    override fun navigateBack() {}

    override fun showCtaDetails(ctaDetails: CtaDetails?) {}

    override fun onCtaHighlighted(cta: Cta?) {}

    override fun onCtaClicked(cta: Cta?, dismissAfterAction: Boolean) {}

    override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {}

    override fun toggleCta(pollingResponse: Cta, shouldStopPolling: Boolean) {}

    override fun onCtaDismissed(cta: Cta?) {}

    override fun onCtaFallback(cta: Cta?, method: String?, fallbackCta: Cta?) {}

    override fun onCtaCancelled(cta: Cta?) {}

    override fun onErrorWithCta(errorMessage: String?, cta: Cta?) {
        // Hands the cta and message to WidgetCallbacks.validateCtaPath with the fixed tag "file";
        // this method shows nothing by itself.
        WidgetCallbacks.validateCtaPath(cta, errorMessage, "file")

    }

    override fun openCtaWithParams(
        cta: Cta?,
        params: Map<String, Any?>?,
        fetchFromEndpoint: Boolean
    ) {}

    override fun onNavigate(cardsListWidgetConfig: CardsListWidgetConfig?) {}

    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        isListCta: Boolean,
        widgetSource: Map<String, Any?>?,
        additionalCtaData: Cta?
    ) {
        // Tracking runs for any CTA, before the type check, with the sheet as the tracked fragment
        // and false as the last flag.
        cta?.onValidTrackingEvents {
            AnalyticsHelper.trackFragment(sheet, it.event, it.props, false)
        }

        // This is false for a null cta, and the comparison smart-casts cta to non-null inside the
        // block.
        if (cta?.type == "navlink") {
            // Value last written by the sheet's slider listener into the shared view model.
            val selectedValue = sheet.getViewModel().sliderDefaultValue
            // A missing request, navlink or closeScreen counts as false; the CTA then only tracks,
            // and the sheet stays open.
            val shouldCloseScreen = cta.request?.navlink?.closeScreen ?: false
            if (shouldCloseScreen) {
                // Set before dismiss, and dismissing is what later leads the sheet's onDestroy to
                // post QuataRelViewState(true).
                sheet.getViewModel().mutableSliderValue.setValue(selectedValue)
                sheet.dismiss()
            }
        }
    }

    override fun openStory(storyAction: StoryAction?) {}

    override fun onPageAction(config: SelfieWidgetConfig) {}

    override fun onWidgetUpdated(widget: WidgetConfig?, collapseData: ProfileCollapsingWidgetConfig?) {}

    override fun showValidationErrors(errors: List<WidgetValidationData>?) {}

    override fun scrollToPosition(position: Int) {}

    override fun showToast(
        message: String?
    ) {
        // The message goes to WidgetCallbacks.validateUrlSource with a fixed tag string; no toast
        // is built here.
        WidgetCallbacks.validateUrlSource(message, "ExploreInvestmentTemplateV2WidgetView")
    }

    override fun onCtaSuccess(cta: Cta?) {}

    override fun onCtaFailed(cta: Cta?) {}

    override fun onCtaLoaded(cta: Cta?) {}

    override fun showNotificationBanner(customNotificationBannerData: CustomNotificationBannerData?) {}

    override fun setPadding(leftDp: Int?, topDp: Int?, rightDp: Int?, bottomDp: Int?) {}

    override fun onCtaLongPressed(cta: Cta?) {}

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) {}
}
