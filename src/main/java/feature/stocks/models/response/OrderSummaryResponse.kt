package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageData
import rg.b_2

/**
 * Every property is nullable, so readers must handle a missing amount, order ID or status. The
 * properties from bgGradient onward default to null, so callers may build an instance with only
 * the leading order fields. Annotated properties carry the snake_case key given in their
 * annotation.
 */
data class OrderSummaryResponse(
    val amount: Double?,
    @b_2("company_code")
    val companyCode: String?,
    val created: Double?,
    val logo: String?,
    val name: String?,
    @b_2("order_id")
    val orderId: String?,
    @b_2("is_timed_out")
    val isTimedOut: Boolean?,
    val quantity: Double?,
    val status: String?,
    val ticker: String?,
    @b_2("trade_price")
    val tradePrice: Double?,
    val type: String?,
    @b_2("bg_gradient")
    val bgGradient: ColorGradient? = null,
    @b_2("page_title")
    val pageTitle: String? = null,
    @b_2("page_subtitle")
    val pageSubtitle: String? = null,
    @b_2("powered_by")
    val poweredBy: ImageData? = null,
    @b_2("subtitle_two")
    val subtitleTwo: String? = null,
    @b_2("subtitle_one")
    val subtitleOne: String? = null,
    @b_2("card_fields")
    val cardFields: List<CardField>? = null,
    @b_2("primary_cta")
    val primaryCta: Cta? = null,
    @b_2("status_lottie")
    val statusLottie: String? = null,
    @b_2("share_text")
    val shareText: String? = null,
    @b_2("share_cta")
    val shareCta: Cta? = null,
    @b_2("secondary_cta")
    val secondaryCta: Cta? = null,
    @b_2("order_type")
    val orderType: OrderSummaryOrderType? = null,
    @b_2("should_check_referral_nudge")
    val shouldCheckReferralNudge: Boolean? = null,
    @b_2("fetch_referral_nudge_url")
    val fetchReferralNudgeUrl: String? = null
)
