/*
 * Base WidgetsListListener whose members do nothing, return false or return null, so a subclass
 * overrides only what it needs. The two payments-sheet checks are the exception: they test the
 * runtime type of the instance itself, so a subclass that is a PaymentsBottomSheetActivity.Sheet
 * answers them differently without overriding anything.
 */
package com.raltanex.common.widgetslistpage.ui

import app.evvimex.FireStoreManager
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.BackgroundSectionWidgetConfig
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.NavWidgetConfig
import com.raltanex.common.story.model.StoryAction
import feature.payment.ui.genericPayment.paymentoptions.page.PaymentsBottomSheetActivity
import java.util.HashMap

open class NoOpWidgetsListListener: WidgetsListListener {
    /**
     * True for every instance except one that is a PaymentsBottomSheetActivity.Sheet.
     */
    override fun isNotPaymentsSheet() = this !is PaymentsBottomSheetActivity.Sheet

    /**
     * Always the negation of isNotPaymentsSheet, since both test the same type.
     */
    override fun isPaymentsSheet() = this is PaymentsBottomSheetActivity.Sheet

    override fun canRefresh() = false

    override fun getTrackingData(): FireStoreManager? = null

    override fun consumeBack(consumeOnBack: Boolean) = false

    override fun getCacheTimestamp(): Long? = null

    override fun onVisibilityChanged(isVisible: Boolean) {}

    override fun shouldApplyBackground(config: BackgroundSectionWidgetConfig?): Boolean {
        return false
    }

    override fun canOpenCta(cta: Cta?): Boolean = false

    override fun onMessageReceived(message: String?, navigateBack: Boolean) {}

    override fun isCtaHandled(cta: Cta?): Boolean = false

    override fun onResume() {}

    override fun onParamsUpdated(param: HashMap<String, String>?, shouldRefreshOnlyActive: Boolean) {}

    override fun onCtaSelected(data: Cta) {}

    override fun onCtaAction(cta: Cta?) {}

    override fun applyNavConfig(
        navWidgetConfig: NavWidgetConfig?, showChild: Boolean?
    ) {}

    override fun onDismiss() {}

    override fun shouldShowDetails(details: CtaDetails?): Boolean = false

    override fun onRetry() {}

    override fun onError(error: String) {}

    override fun onCtaDismissedFromList(cta: Cta?) {}

    override fun onCtaResponse(data: CommonWidgetCtaApiResponse) {}

    override fun onStoryAction(action: StoryAction?) {}

    /**
     * canHandleCta, like canOpenCta, refuses every CTA here whatever lastActiveCtas holds, so a
     * subclass that handles CTAs must override both.
     */
    override fun canHandleCta(cta: Cta?, lastActiveCtas: List<Any>?) = false
}
