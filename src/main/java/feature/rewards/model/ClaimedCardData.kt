/*
 * Holds a claimed reward card as read from JSON by Gson. It nests ClaimedShare, ShareData,
 * ReferralNudge, CtaDetails and image types for the card's sharing, referral and action details,
 * and every property is nullable, so any absent key yields null.
 */
package feature.rewards.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their keys: metaInfo reads "instructions", shareData reads
 * "shareable" and referralImage reads "ws_image". Only potType has a default, null, so Kotlin
 * callers may omit it.
 */
data class ClaimedCardData(
    @SerializedName(value = "card_id")
    val cardId: Int?,
    @SerializedName(value = "product_logo")
    val productLogo: ImageData?,
    @SerializedName(value = "card_title")
    val cardTitle: String?,
    @SerializedName(value = "instructions")
    val metaInfo: String?,
    @SerializedName(value = "card_desc")
    val cardDesc: String?,
    @SerializedName(value = "card_detail")
    val cardDetail: String?,
    @SerializedName(value = "card_detail_value")
    val cardDetailValue: String?,
    @SerializedName(value = "event_label")
    val eventLabel: String?,
    @SerializedName(value = "cta")
    val cta: CtaDetails?,
    @SerializedName(value = "claimed_share")
    val claimedShare: ClaimedShare?,
    @SerializedName(value = "shareable")
    val shareData: ShareData?,
    @SerializedName(value = "holding_type")
    val holdingType: String?,
    @SerializedName(value = "holding_name")
    val holdingName: String?,
    @SerializedName(value = "holding_value")
    val holdingValue: String?,
    @SerializedName(value = "ws_image")
    val referralImage: ImageUrl?,
    @SerializedName(value = "company_logo")
    val companyLogo: ImageData?,
    @SerializedName(value = "referral_nudge")
    val referralNudge: ReferralNudge?,
    @SerializedName(value = "pot_type")
    val potType: String? = null,
)
