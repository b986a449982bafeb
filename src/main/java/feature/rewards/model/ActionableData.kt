/*
 * Holds one reward card's fields as read from JSON by Gson. Each property is bound to a snake_case
 * key through @SerializedName, and every property is nullable, so a key missing from the payload
 * leaves that property null.
 */
package feature.rewards.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Property names mostly mirror their keys, but footerDes reads "footer_desc". Renaming a property
 * here leaves the JSON key unchanged, because the annotation value decides the key.
 */
data class ActionableData(
    @SerializedName(value = "card_id")
    val cardId: Int?,
    @SerializedName(value = "product_logo")
    val productLogo: ImageUrl?,
    @SerializedName(value = "event_desc")
    val eventDesc: String?,
    @SerializedName(value = "product_desc")
    val productDesc: String?,
    @SerializedName(value = "event_req")
    val eventReq: String?,
    @SerializedName(value = "instructions")
    val instructions: String?,
    @SerializedName(value = "footer_desc")
    val footerDes: String?,
    @SerializedName(value = "cta")
    val cta: CtaDetails?,
    @SerializedName(value = "reward_type")
    val rewardType: String?,
    @SerializedName(value = "holding_type")
    val holdingType: String?,
    @SerializedName(value = "holding_name")
    val holdingName: String?,
    @SerializedName(value = "swipe_action")
    val swipeAction: String?
)
