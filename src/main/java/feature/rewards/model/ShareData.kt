/*
 * Share payload read from JSON, holding a message, a gift code and the primary and secondary share
 * options.
 */
package feature.rewards.model

import com.google.gson.annotations.SerializedName

data class ShareData(
    @SerializedName("share_msg")
    val shareMsg: String?,
    @SerializedName("gift_code")
    val giftCode: String?,
    @SerializedName("primary_share")
    val primaryShare: PrimaryShare?,
    @SerializedName("secondary_share")
    val secondaryShare: SecondaryShare?
)
