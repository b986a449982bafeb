package app.infographic

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData

/**
 * Props for Ind Infographic Widget.
 */
data class InfographicWidgetProperties(
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("heading")
    val heading: IndTextData? = null,
    @SerializedName("list")
    val list: List<InfographicWidgetListItem>? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("aspect_ratio")
    val aspectRatio: Double? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("autoCarousalEffect")
    val autoCarousalEffect: Boolean? = null,
) {
    /**
     * Returns a copy of [InfographicWidgetProperties] with [InfographicWidgetProperties.list] set to [list]
     */
    fun withList(list: ArrayList<InfographicWidgetListItem>) = copy(list = list)
}
