package com.raltanex.common.widgetslistpage.ui

import app.evvimex.FireStoreManager
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.story.model.StoryAction
import java.util.HashMap

/**
 * Hooks through which a widgets list page reports to its container; NoOpWidgetsListListener
 * supplies defaults that do nothing.
 */
interface WidgetsListListener {
    fun isNotPaymentsSheet(): Boolean

    fun isPaymentsSheet(): Boolean

    fun onCtaSelected(card: Cta)

    fun onCtaAction(cta: Cta?)

    fun canRefresh(): Boolean

    fun applyNavConfig(config: NavWidgetConfig?, refresh: Boolean?)

    fun onRetry() {}

    fun canOpenCta(cta: Cta?): Boolean

    fun onDismiss()

    fun onResume()

    fun onParamsUpdated(
        params: HashMap<String, String>?,
        refreshOnlyActive: Boolean,
    )

    fun isCtaHandled(cta: Cta?): Boolean

    fun onCtaDismissedFromList(cta: Cta?)

    fun onStoryAction(action: StoryAction?)

    fun onError(error: String)

    fun onCtaResponse(response: CommonWidgetCtaApiResponse)

    fun onMessageReceived(message: String?, shouldExit: Boolean)

    fun getTrackingData(): FireStoreManager?

    fun canHandleCta(cta: Cta?, lastActiveCtas: List<Any>?): Boolean

    fun consumeBack(consumeOnBack: Boolean): Boolean

    fun getCacheTimestamp(): Long?

    fun shouldApplyBackground(config : BackgroundSectionWidgetConfig?): Boolean

    fun onVisibilityChanged(visible: Boolean)

    fun shouldShowDetails(details: CtaDetails?): Boolean

    // Hooks used by WidgetsListNavigator.handleCta. Their defaults keep a listener that does not
    // handle them acting like no listener: the banner stays, nothing refreshes, nothing is consumed.

    fun shouldDismissBannerOnPause(): Boolean = false

    fun refreshPage() {}

    /** Returns true when the listener consumed the refresh, so the CTA callback is not called. */
    fun handleRefreshWithQueryParams(cta: Cta?): Boolean = false

    fun onGmailCta(cta: Cta?) {}

    /** An action from the page's container (a host sheet) that the listener may act on. */
    fun onContainerAction() {}
}
