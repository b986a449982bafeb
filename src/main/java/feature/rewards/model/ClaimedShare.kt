/*
 * Pairs a share label with its message text, both nullable Gson fields.
 */
package feature.rewards.model

import com.google.gson.annotations.SerializedName

data class ClaimedShare(
    @SerializedName(value = "label")
    val label: String?,
    @SerializedName(value = "share_msg")
    val shareMsg: String?
)
