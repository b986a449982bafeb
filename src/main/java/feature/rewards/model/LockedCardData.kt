package feature.rewards.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * The "data" of a locked reward card. Every field is nullable and may be absent; cardType is
 * "LOCKED" while the reward still waits for its unlock event (eventReq).
 */
data class LockedCardData(
    @b_2(value = "card_id")
    val cardId: Int?,
    @b_2(value = "card_type")
    val cardType: String?,
    @b_2(value = "product_logo")
    val productLogo: ImageUrl?,
    @b_2(value = "product_title")
    val productTitle: String?,
    @b_2(value = "product_desc")
    val productDesc: String?,
    @b_2(value = "bottom_desc")
    val bottomDesc: String?,
    @b_2(value = "event_req")
    val eventReq: String?,
    @b_2(value = "cta")
    val cta: CtaDetails?,
    @b_2(value = "reward_type")
    val rewardType: String?,
    @b_2(value = "holding_type")
    val holdingType: String?,
    @b_2(value = "holding_name")
    val holdingName: String?
)
