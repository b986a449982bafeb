/*
 * Models an order summary reply with the trade facts (amount, quantity, trade price, status, order
 * id), followed by optional page content (titles, gradient, card fields, status lottie, share
 * text, call-to-action buttons) and a referral nudge flag with its URL. Gson's SerializedName
 * binds the snake_case JSON keys to the camelCase properties, and unannotated properties match
 * keys by their own names.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so readers must null-check each value. Code that constructs this
 * class must pass the trade fields, while the page-content fields default to null and can be left
 * out.
 */
data class OrderSummaryResponse(
    val amount: Double?,
    @SerializedName("company_code")
    val companyCode: String?,
    val created: Double?,
    val logo: String?,
    val name: String?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("is_timed_out")
    val isTimedOut: Boolean?,
    val quantity: Double?,
    val status: String?,
    val ticker: String?,
    @SerializedName("trade_price")
    val tradePrice: Double?,
    val type: String?,
    @SerializedName("bg_gradient")
    val bgGradient: ColorGradient? = null,
    @SerializedName("page_title")
    val pageTitle: String? = null,
    @SerializedName("page_subtitle")
    val pageSubtitle: String? = null,
    @SerializedName("powered_by")
    val poweredBy: ImageData? = null,
    @SerializedName("subtitle_two")
    val subtitleTwo: String? = null,
    @SerializedName("subtitle_one")
    val subtitleOne: String? = null,
    @SerializedName("card_fields")
    val cardFields: List<CardField>? = null,
    @SerializedName("primary_cta")
    val primaryCta: Cta? = null,
    @SerializedName("status_lottie")
    val statusLottie: String? = null,
    @SerializedName("share_text")
    val shareText: String? = null,
    @SerializedName("share_cta")
    val shareCta: Cta? = null,
    @SerializedName("secondary_cta")
    val secondaryCta: Cta? = null,
    @SerializedName("order_type")
    val orderType: OrderSummaryOrderType? = null,
    @SerializedName("should_check_referral_nudge")
    val shouldCheckReferralNudge: Boolean? = null,
    @SerializedName("fetch_referral_nudge_url")
    val fetchReferralNudgeUrl: String? = null
)
