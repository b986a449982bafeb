/*
 * Receives the widget callbacks for the NorlaNia activity screen and passes just one kind on: an
 * opened CTA together with its params. openCtaWithParams launches HandleApiCtaSuspendLambda in the
 * scope returned by DateUtils.viewModelScope, on the view model's dispatcher. The class keeps no
 * state beyond the activity reference, and getVideoPlaybackHelper returns null.
 */
package com.raltanex.android.ui.norlania

import app.util3.DateUtils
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
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.widget2.SelfieWidgetConfig
import kotlinx.coroutines.launch
import app.norlania.HandleApiCtaSuspendLambda
import app.config.WidgetConfig
import app.actionmodel.CardsListWidgetConfig
import app.video.VideoPlaybackHelper
import java.util.Date

/**
 * Widget callbacks for the life goals screen; only [openCtaWithParams] does work here,
 * launching the API CTA handling on the view model.
 */
class NorlaNiaWidgetCallback(private val activity: NorlaNiaActivity) : WidgetCallbacks {

    /**
     * Every callback except openCtaWithParams is an empty override. triggerCta, openCta and
     * onCtaClicked do nothing, so widget clicks reach the view model only through
     * openCtaWithParams.
     */
    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        isSecondary: Boolean,
        params: Map<String, Any?>?,
        secondary: Cta?
    ) { }

    override fun openStory(storyAction: StoryAction?) { }

    override fun onCountUpdated(count: Int?) { }

    override fun openCta(cta: Cta?) { }

    /**
     * isSecondary is not read, so primary and secondary CTAs take the same path.
     */
    override fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>?, isSecondary: Boolean) {
        // activity.viewModel is read before the null check, so it is evaluated even when cta is
        // null.
        val viewModel = activity.viewModel
        // A null CTA returns here, before anything is launched.
        cta ?: return
        // launch returns at once and the CTA is handled later on viewModel.dispatcher; params are
        // passed through as given, null included.
        DateUtils.viewModelScope(viewModel).launch(
            viewModel.dispatcher,
            block = HandleApiCtaSuspendLambda(viewModel, cta, params)
        )
    }

    override fun toggleCta(pollingResponse: Cta, isCount: Boolean) { }

    /**
     * Has no override modifier, unlike most of its neighbours, and its body is empty too.
     */
    fun onCtaChecked(cta: Cta?, isChecked: Boolean) { }

    override fun onWidgetUpdated(config: WidgetConfig?, data: ProfileCollapsingWidgetConfig?) { }

    override fun onNavigate(config: CardsListWidgetConfig?) { }

    override fun onPageAction(config: SelfieWidgetConfig) { }

    override fun navigateBack() { }

    override fun dismissLoader() { }

    /**
     * Widget refresh requests are ignored here; the broadcast refresh for this screen goes through
     * NorlaNiaRefreshReceiver.
     */
    override fun refreshPage() { }

    override fun showNotificationBanner(customNotificationBannerData: CustomNotificationBannerData?) { }

    override fun onCtaDismissed(cta: Cta?) { }

    override fun onCtaReplaced(buttonData: Cta, cta: Cta?) { }

    override fun onCtaCancelled(cta: Cta?) { }

    /**
     * Like onCtaChecked, this is not an override, and it sends nothing.
     */
    fun sendAppsFlyerEvent(cta: Cta?) { }

    fun onCtaViewed(cta: Cta?) { }

    override fun onCtaLongPressed(cta: Cta?) { }

    override fun sendRequest(request: Request) { }

    /**
     * Empty here; details carrying an API CTA are handled by NorlaNiaCtaHandler.shouldShowDetails.
     */
    override fun showCtaDetails(details: CtaDetails?) { }

    override fun onCtaClicked(cta: Cta?, isStory: Boolean) { }

    override fun showValidationErrors(validationErrors: List<WidgetValidationData>?) { }

    override fun showMessage(title: String?, message: String?, cta: Cta?) { }

    override fun onCtaFallback(cta: Cta?, message: String?, secondaryCta: Cta?) { }

    override fun setPadding(start: Int?, top: Int?, end: Int?, bottom: Int?) { }

    override fun onPortfolioOptionSelected(option: PortfolioToggleResponse.Option?) { }

    override fun updateWidgetDates(
        config: WidgetConfig,
        downloadStartDate: Date?,
        downloadEndDate: Date?,
        clearFiltersDate: Date?
    ) { }

    override fun shareContent(data: ShareAppContentData?) { }

    override fun saveUserCache(cacheDataList: List<UserCacheData>?) { }

    override fun updateWidgetParams(config: WidgetConfig?, params: Map<String, String>?) { }

    /**
     * Pull-to-refresh state from widgets is dropped, so no refreshing indicator changes from this
     * callback.
     */
    override fun setRefreshing(refresh: Boolean) { }

    override fun onCtaHighlighted(cta: Cta?) { }

    override fun scrollToPosition(position: Int) { }

    /**
     * Null means widgets on this screen get no playback helper from this callback.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

    override fun hideProgress() { }
}
