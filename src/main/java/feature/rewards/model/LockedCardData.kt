package feature.rewards.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * The "data" of a locked reward card. Every field is nullable and may be absent; cardType is
 * "LOCKED" while the reward still waits for its unlock event (eventReq).
 */
data class LockedCardData(
    @SerializedName(value = "card_id")
    val cardId: Int?,
    @SerializedName(value = "card_type")
    val cardType: String?,
    @SerializedName(value = "product_logo")
    val productLogo: ImageUrl?,
    @SerializedName(value = "product_title")
    val productTitle: String?,
    @SerializedName(value = "product_desc")
    val productDesc: String?,
    @SerializedName(value = "bottom_desc")
    val bottomDesc: String?,
    @SerializedName(value = "event_req")
    val eventReq: String?,
    @SerializedName(value = "cta")
    val cta: CtaDetails?,
    @SerializedName(value = "reward_type")
    val rewardType: String?,
    @SerializedName(value = "holding_type")
    val holdingType: String?,
    @SerializedName(value = "holding_name")
    val holdingName: String?
)
