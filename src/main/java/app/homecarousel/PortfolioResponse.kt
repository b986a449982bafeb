/*
 * Describes the carousel content: orientation, minimum height and the card list, all nullable and
 * defaulting to null for Gson.
 */
package app.homecarousel

import com.raltanex.common.indwidget.dashboardwidgets.podsummarywidget.PortfolioSummaryStateDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class PortfolioResponse(

    @SerializedName("orientation")
    val orientation: String? = null,

    @JsonAdapter(PortfolioSummaryStateDeserializer::class)
    @SerializedName("list")
    val list: List<HomeCarouselCard>? = null,

    @SerializedName("minHeight")
    val minHeight: Int? = null
) {

    /**
     * The list is read through PortfolioSummaryStateDeserializer, because its element type is an
     * interface that Gson cannot build by itself.
     */
    @JvmName("getListValue")
    fun getList(): List<HomeCarouselCard>? = list

    @JvmName("getMinHeightValue")
    fun getMinHeight(): Int? = minHeight

    @JvmName("getOrientationValue")
    fun getOrientation(): String? = orientation

}
