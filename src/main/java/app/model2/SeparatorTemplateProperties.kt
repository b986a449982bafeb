/*
 * Transaction list entry describing a spacer with a background colour and height.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class SeparatorTemplateProperties(
    @SerializedName("type")
    val type: String?,
    @SerializedName("bgColor")
    val bgColor: String?,
    @SerializedName("height")
    val height: Int?
) : NeoTransactionItem {
    /**
     * Constant `separator` tag, not the parsed `type` value.
     */
    override fun getTransactionType() = "separator"
}
