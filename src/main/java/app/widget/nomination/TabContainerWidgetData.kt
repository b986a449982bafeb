/*
 * Gson model for the tab container: background colour and alignment strings plus nested
 * SegmentsData under "segmentsData".
 */
package app.widget.nomination

import com.google.gson.annotations.SerializedName

data class TabContainerWidgetData(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("alignment")
    val alignment: String? = null,
    @SerializedName("segmentsData")
    val segmentsData: SegmentsData? = null
)
