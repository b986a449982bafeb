package feature.payment.model.genericPayment

import com.raltanex.common.model.CommonReferralNudgeData
import rg.b_2
import app.actions.PageBroadcastEvents

/**
 * Every field defaults to null, so an instance can be built empty; callers must treat each part,
 * including shouldCheckReferralNudge, as possibly absent.
 */
data class PaymentStatusScreenData(
    @b_2("content_section")
    val contentSection: PaymentStatusContentSection? = null,
    @b_2("broadcasts_events")
    val broadCasts: PageBroadcastEvents? = null,
    @b_2("screen_name")
    val screenName: String? = null,
    @b_2("should_check_referral_nudge")
    val shouldCheckReferralNudge: Boolean? = null,
    @b_2("fetch_referral_nudge_url")
    val fetchReferralNudgeUrl: String? = null,
    @b_2("nudgeData")
    val nudgeData: CommonReferralNudgeData? = null

)
