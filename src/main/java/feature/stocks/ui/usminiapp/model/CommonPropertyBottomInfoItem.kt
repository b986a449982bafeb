/*
 * Gson-mapped item pairing plain text with a separately colored text segment and its color string.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key color_text fills coloredText, while text_color fills coloredTextColor.
 */
data class CommonPropertyBottomInfoItem(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("color_text")
    val coloredText: String? = null,

    @SerializedName("text_color")
    val coloredTextColor: String? = null
)
