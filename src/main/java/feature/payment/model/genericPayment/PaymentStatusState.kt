/*
 * Holds one immutable snapshot of the payment-status screen state: a progress flag, messages,
 * navigation and dialog requests, and widget, referral and rating payloads. Every field has a
 * default, so a state can be built by naming only the fields that apply.
 */
package feature.payment.model.genericPayment

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.model.CtaBottomSheetData
import com.raltanex.common.model.EventData
import com.raltanex.common.payments.model.PaymentStatusRatingPromptData
import com.raltanex.common.payments.model.PaymentStatusReferralListData
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import app.payment.paymentoptions.RetryErrorDialog

/**
 * Booleans default to false and nullable payloads to null, except openActivityWithResult, which is
 * nullable yet defaults to true, and broadcast, which is non-null with an empty default.
 */
data class PaymentStatusState(
    val showProgress: Boolean = false,
    val errorMessage: String? = null,
    val navigateToNav: String? = null,
    val data: PaymentStatusWidgetViewConfig? = null,
    val keyForNotificationBannerApi: String? = null,
    val retryErrorDialog: RetryErrorDialog? = null,
    val finishActivity: Boolean  = false,
    val showToast: String? = null,
    val eventData: EventData? = null,
    val showMessage: String? = null,
    val shouldRefresh: Boolean = false,
    val ctaData: ButtonCtaData? = null,
    val openActivityWithResult: Boolean? = true,
    val clearStack: Boolean = false,
    val showBottomSheet: CtaBottomSheetData? = null,
    val referralCardsListData: PaymentStatusReferralListData? = null,
    val userBehaviourEventData: String? = null,
    val ratingPromptData: PaymentStatusRatingPromptData? = null,
    val exit: Boolean = false,
    val broadcast: String = "",
    val openWidgetBottomSheet: ButtonCtaData? = null,
)
