package feature.rewards.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import rg.b_2

/**
 * Every field is nullable and may be absent. Property names can differ from their keys, as
 * footerDes under "footer_desc", so renaming a property keeps its key.
 */
data class ActionableData(
    @b_2(value = "card_id")
    val cardId: Int?,
    @b_2(value = "product_logo")
    val productLogo: ImageUrl?,
    @b_2(value = "event_desc")
    val eventDesc: String?,
    @b_2(value = "product_desc")
    val productDesc: String?,
    @b_2(value = "event_req")
    val eventReq: String?,
    @b_2(value = "instructions")
    val instructions: String?,
    @b_2(value = "footer_desc")
    val footerDes: String?,
    @b_2(value = "cta")
    val cta: CtaDetails?,
    @b_2(value = "reward_type")
    val rewardType: String?,
    @b_2(value = "holding_type")
    val holdingType: String?,
    @b_2(value = "holding_name")
    val holdingName: String?,
    @b_2(value = "swipe_action")
    val swipeAction: String?
)
