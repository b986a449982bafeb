/*
 * Trade detail screen state: a progress flag, error text, the order summary response, and optional
 * referral-card and rating-prompt data.
 */
package feature.stocks.ui.portfolio.trades.detail.model

import com.raltanex.common.payments.model.PaymentStatusRatingPromptData
import com.raltanex.common.payments.model.PaymentStatusReferralListData
import feature.stocks.models.response.OrderSummaryResponse

/**
 * Only showProgress is non-nullable; every other field starts as null.
 */
data class TradeDetailViewState(
    val showProgress: Boolean = false,
    val errorMessage: String? = null,
    val data: OrderSummaryResponse? = null,
    val referralCardsListData: PaymentStatusReferralListData? = null,
    val ratingPromptData: PaymentStatusRatingPromptData? = null,
)
