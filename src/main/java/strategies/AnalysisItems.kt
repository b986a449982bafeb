/*
 * Holds one analysis entry parsed by Gson, with its text, image, background color and indicator
 * rows, and exposes isSelected under a second name, selected.
 */
package strategies

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class AnalysisItems(
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,
    @SerializedName("text")
    val text: IndTextData? = null,
    @SerializedName("image")
    val image: ImageUrl? = null,
    @SerializedName("minimumIndicatorsToShow")
    val minimumIndicatorsToShow: Int? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("indicators")
    val indicators: List<AnalysisItemIndicators>? = null
) {
    /** isSelected under the name the technical analysis widget reads and sets (not a JSON field). */
    var selected: Boolean?
        @JvmName("getSelectedAlias") get() = isSelected
        /**
         * JvmName is needed because isSelected already compiles to setSelected on the JVM;
         * selected has no backing field, so Gson serializes only isSelected.
         */
        @JvmName("setSelectedAlias") set(value) {
            isSelected = value
        }
}
