/*
 * Holds the sender and recipient profile data and an image URL for one invitation, filled by Gson
 * from the matching JSON keys.
 */
package model.details

import androidx.annotation.Keep
import com.raltanex.common.model.family.HomeProfileAvatarData
import com.google.gson.annotations.SerializedName

@Keep
data class InvitationDetails(
    @SerializedName("from")
    val from: HomeProfileAvatarData? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("to")
    val to: HomeProfileAvatarData? = null
)
