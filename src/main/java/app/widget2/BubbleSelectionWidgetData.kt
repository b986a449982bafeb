/*
 * Holds a bubble selection widget's parsed properties: texts, right icon, layout strings, bubbles,
 * item spacing and the key paired with a selected value.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.IndTextDataMargins

data class BubbleSelectionWidgetData(
        @SerializedName("title1")
        val title1: IndTextData? = null,
        @SerializedName("heading")
        val heading: IndTextData? = null,
        @SerializedName("icon_right")
        val iconRight: ImageUrl? = null,
        @SerializedName("apiKey")
        val apiKey: String? = null,
        @SerializedName("bubbles_alignment")
        val bubblesAlignment: String? = null,
        @SerializedName("orientation")
        val orientation: String? = null,
        @SerializedName("list")
        val bubblesList: List<BubbleData>? = null,
        @SerializedName("item_spacing")
        val itemSpacing: IndTextDataMargins? = null,
        var apiValue: String? = null,
)
