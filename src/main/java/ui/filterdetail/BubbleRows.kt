/*
 * Holds the Gson-mapped list of bubble strings plus their styling; any JSON key that is absent
 * stays null.
 */
package ui.filterdetail

import com.google.gson.annotations.SerializedName

data class BubbleRows(
    @SerializedName("list") val listBubbles: MutableList<String>? = null,
    @SerializedName("bubbleRadius") val bubbleRadius: Int? = null,
    @SerializedName("bubbleStroke") val bubbleStroke: Int? = null,
    @SerializedName("bubbleTextColor") val bubbleTextColor: String? = null,
    @SerializedName("bubbleFont") val bubbleFont: String? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("borderColor") val borderColor: String? = null,
) {
    companion object {
        /**
         * Returns a new instance with only the list replaced and every styling field copied
         * across; the given list reference is stored as is.
         */
        fun BubbleRows.withList(list: MutableList<String>?): BubbleRows {
            return BubbleRows(list, bubbleRadius, bubbleStroke, bubbleTextColor, bubbleFont, bgColor,borderColor)
        }
    }
}
