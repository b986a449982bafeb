/*
 * Holds the data of a payment status screen as Gson maps it from JSON: content section, page
 * broadcast events, screen name and referral-nudge settings with nudge data.
 */
package feature.payment.model.genericPayment

import com.raltanex.common.model.CommonReferralNudgeData
import com.google.gson.annotations.SerializedName
import app.actions.PageBroadcastEvents

/**
 * Each field defaults to null, so any key missing from the JSON is left null.
 */
data class PaymentStatusScreenData(
    @SerializedName("content_section")
    val contentSection: PaymentStatusContentSection? = null,
    @SerializedName("broadcasts_events")
    val broadCasts: PageBroadcastEvents? = null,
    @SerializedName("screen_name")
    val screenName: String? = null,
    @SerializedName("should_check_referral_nudge")
    val shouldCheckReferralNudge: Boolean? = null,
    @SerializedName("fetch_referral_nudge_url")
    val fetchReferralNudgeUrl: String? = null,
    @SerializedName("nudgeData")
    val nudgeData: CommonReferralNudgeData? = null

)
