/*
 * Gson model that wraps the segment list, with background colour and alignment strings for it.
 */
package app.widget.nomination

import com.google.gson.annotations.SerializedName

data class SegmentsData(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("alignment")
    val alignment: String? = null,
    @SerializedName("segments")
    val segments: List<Segment>? = null
)
