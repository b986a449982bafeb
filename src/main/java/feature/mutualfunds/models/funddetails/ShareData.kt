/*
 * Holds whether sharing is shown, read from the visible key, plus an invite message and link share
 * data, each defaulting to null.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.LinkShareData

data class ShareData(
    @SerializedName("visible") val isVisible: Boolean? = null,
    @SerializedName("inviteMessage") val inviteMessage: String? = null,
    @SerializedName("linkShareData") val linkShareData: LinkShareData? = null
)
