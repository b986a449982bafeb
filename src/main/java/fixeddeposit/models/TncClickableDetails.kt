/*
 * Gson reads a piece of text and the link it points to.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class TncClickableDetails(
    @SerializedName("text") val text: String?,
    @SerializedName("link") val link: String?
)
