/*
 * Gson reads the terms text plus an optional list of its clickable text and link pieces.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class TncData(
    @SerializedName("tnc_text") val tncText: String?,
    @SerializedName("tnc_clickable_details") val tncClickableDetails: List<TncClickableDetails>?
)
