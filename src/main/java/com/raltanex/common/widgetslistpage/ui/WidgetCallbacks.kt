/*
 * Defines the callback surface widgets use to reach their host page: opening and triggering CTAs,
 * progress, messages, padding, dates, params and caching. The default* helpers, the companion and
 * the WidgetCallbackDefaults object only forward to the core members with fixed or defaulted
 * arguments, and the object's @JvmOverloads methods give Java callers the same shortcuts with
 * optional arguments.
 */
package com.raltanex.common.widgetslistpage.ui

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
import java.util.Date
import java.util.LinkedHashMap

interface WidgetCallbacks {

    // Every member has a no-op body: each page or widget that implements this interface
    // overrides only the callbacks it handles.

    fun openCta(cta: Cta?) {}

    fun onCtaCancelled(cta: Cta?) {}

    fun navigateBack() {}

    fun showMessage(
        title: String?,
        message: String?,
        cta: Cta?
    ) {}

    fun onCountUpdated(count: Int?) {}

    fun onWidgetUpdated(
        config: WidgetConfig?,
        state: ProfileCollapsingWidgetConfig?
    ) {}

    fun onCtaSuccess(cta: Cta?) {}

    fun onCtaFailed(cta: Cta?) {}

    fun onCtaLoaded(cta: Cta?) {}

    fun onErrorWithCta(errorCta: String?, cta: Cta?) {}

    fun setRefreshing(isRefreshing: Boolean) {}

    fun sendRequest(req: Request) {}

    fun openStory(action: StoryAction?) {}

    fun scrollToPosition(pos: Int) {}

    fun onCtaLongPressed(cta: Cta?) {}

    fun clearWidgets() {}

    fun refreshPage() {}

    fun onNavigate(navWidgetConfig: CardsListWidgetConfig?) {}

    fun showCtaDetails(ctaDetails: CtaDetails?) {}

    fun showNotificationBanner(customNotificationBannerData: CustomNotificationBannerData?) {}

    fun onPageAction(selfieWidgetConfig: SelfieWidgetConfig) {}

    /**
     * Overrides inherit this isStory default, since Kotlin forbids overriding functions from
     * declaring their own defaults; calls through the interface without it pass false.
     */
    fun onCtaClicked(cta: Cta?, isStory: Boolean = false) {}

    fun toggleCta(cta: Cta, isActive: Boolean) {}

    /**
     * These defaults apply to every call through this interface: an empty textToBeCopied, the
     * loader shown, and no additional data or secondary cta.
     */
    fun triggerCta(
        cta: Cta?,
        textToBeCopied: String = "",
        showLoader: Boolean = true,
        additionalData: Map<String, Any?>? = null,
        secondaryCta: Cta? = null
    ) {}

    fun onCtaFallback(onFailureCta: Cta?, outcome: String?, message: Cta?) {}

    fun onPortfolioOptionSelected(option : PortfolioToggleResponse.Option?) {}

    fun onCtaDismissed(cta: Cta?) {}

    fun onError(error: String) {}

    fun shareContent(data: ShareAppContentData?) {}

    fun onCtaReplaced(old: Cta, new: Cta?) {}

    fun onCtaHighlighted(cta: Cta?) {}

    fun setPadding(left: Int?, top: Int? = null, right: Int? = null, bottom: Int? = null) {}

    fun dismissLoader() {}

    fun showProgress() {}

    fun hideProgress() {}

    fun showToast(message: String?) {}

    fun onPollingResponse(pollingResponse: Cta, isSuccess: Boolean) {}

    /**
     * Returns null by default, so callers must handle a host without a playback helper.
     */
    fun getVideoPlaybackHelper(): VideoPlaybackHelper? = null

    fun showValidationErrors(errors: List<WidgetValidationData>?) {}

    fun saveUserCache(data: List<UserCacheData>?) {}

    fun updateWidgetDates(widget: WidgetConfig, startTimeStamp: Date?, endTimeStamp: Date?, currentTimeStamp: Date?) {}

    /**
     * LazyWidgetsAdapter calls this with a null map right after switching a lazy widget to
     * PROGRESS, as its data request.
     */
    fun updateWidgetParams(widget: WidgetConfig?, map: Map<String, String>?) {}

    /** Records that a widget's cta was used (e.g. a card dismissed); the host tracks it. */
    fun widgetTrackingCtaFun(cta: Cta?) {}

    /**
     * triggerCta with its defaults: an empty source, and the secondary cta as the one run on
     * success. A null cta does nothing.
     */
    fun defaultTriggerCta(cta: Cta?, source: String? = "", trackEvent: Boolean = true, secondaryCta: Cta? = null) {
        // source fills textToBeCopied and trackEvent fills showLoader by position; additionalData
        // is always null and a null source becomes an empty string.
        cta?.let { triggerCta(it, source ?: "", trackEvent, null, secondaryCta) }
    }

    /** A tap on a widget's header or footer row: its cta runs like any other (defaultTriggerCta). */
    fun handleCallback(cta: Cta?) = defaultTriggerCta(cta)

    /**
     * setPadding with only a widget id: the page scrolls that widget into view.
     */
    fun defaultSetPadding(id: Int?) {
        // The id goes in the left slot; top, right and bottom are always null here.
        setPadding(id, null, null, null)
    }

    /**
     * Companion shortcut: WidgetCallbacks.defaultTriggerCta(listener, cta) runs the instance
     * helper with all its defaults.
     */
    companion object {
        fun defaultTriggerCta(listener: WidgetCallbacks, cta: Cta?) = listener.defaultTriggerCta(cta)
    }

    object WidgetCallbackDefaults {
        /**
         * Calls updateWidgetDates for the given widget with all three dates null.
         */
        fun loadWidget(listener: WidgetCallbacks, widget: WidgetConfig) {
            listener.updateWidgetDates(widget, null, null, null)
        }

        @JvmOverloads
        fun openCtaWithParams(listener: WidgetCallbacks, cta: Cta, data: Map<String, Any?>? = null) {
            listener.openCtaWithParams(cta, data, false)
        }

        /**
         * Forwards by position: source (null becomes empty) as textToBeCopied, allowHighlight as
         * showLoader, data as additionalData and onSuccessCta as secondaryCta.
         */
        @JvmOverloads
        fun triggerCta(listener: WidgetCallbacks, cta: Cta, source: String? = "", allowHighlight: Boolean = true, data: LinkedHashMap<String, Any>? = null, onSuccessCta: Cta? = null) {
            listener.triggerCta(cta, source ?: "", allowHighlight, data, onSuccessCta)
        }

        fun defaultTriggerCta(listener: WidgetCallbacks, cta: Cta?) = listener.defaultTriggerCta(cta)

        fun validateUrlSource(url: String?, source: String) {}

        fun validateCtaPath(cta: Cta?, path: String?, key: String) {}

        /**
         * Every side defaults to null, so setPadding(listener) passes four nulls.
         */
        @JvmOverloads
        fun setPadding(listener: WidgetCallbacks, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
            listener.setPadding(left, top, right, bottom)
        }
    }

    /**
     * No-op by default; WidgetCallbackDefaults.openCtaWithParams forwards here with isPopUp false.
     */
    fun openCtaWithParams(cta: Cta?, params: Map<String, Any?>? = null, isPopUp: Boolean = false) {}
}

/** The defaults object under the name some widgets import. */
typealias WidgetCallbackDefaults = WidgetCallbacks.WidgetCallbackDefaults
