/*
 * Gson reads one label and its link, and both are nullable.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class TextLinks(
    @SerializedName("link") val link: String?,
    @SerializedName("label") val label: String?
)
