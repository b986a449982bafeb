package feature.rewards.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageData
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Some properties are named unlike their keys: metaInfo reads "instructions", shareData
 * "shareable", referralImage "ws_image". Only potType has a default, so constructor calls may
 * leave it out; every other argument must be passed, even as null.
 */
data class ClaimedCardData(
    @b_2(value = "card_id")
    val cardId: Int?,
    @b_2(value = "product_logo")
    val productLogo: ImageData?,
    @b_2(value = "card_title")
    val cardTitle: String?,
    @b_2(value = "instructions")
    val metaInfo: String?,
    @b_2(value = "card_desc")
    val cardDesc: String?,
    @b_2(value = "card_detail")
    val cardDetail: String?,
    @b_2(value = "card_detail_value")
    val cardDetailValue: String?,
    @b_2(value = "event_label")
    val eventLabel: String?,
    @b_2(value = "cta")
    val cta: CtaDetails?,
    @b_2(value = "claimed_share")
    val claimedShare: ClaimedShare?,
    @b_2(value = "shareable")
    val shareData: ShareData?,
    @b_2(value = "holding_type")
    val holdingType: String?,
    @b_2(value = "holding_name")
    val holdingName: String?,
    @b_2(value = "holding_value")
    val holdingValue: String?,
    @b_2(value = "ws_image")
    val referralImage: ImageUrl?,
    @b_2(value = "company_logo")
    val companyLogo: ImageData?,
    @b_2(value = "referral_nudge")
    val referralNudge: ReferralNudge?,
    @b_2(value = "pot_type")
    val potType: String? = null,
)
