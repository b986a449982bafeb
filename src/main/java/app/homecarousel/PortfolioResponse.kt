package app.homecarousel

import com.raltanex.common.indwidget.dashboardwidgets.podsummarywidget.PortfolioSummaryStateDeserializer
import rg.JsonAdapter
import rg.SerializedName

/**
 * All fields are optional. The list goes through PortfolioSummaryStateDeserializer because its
 * elements are the HomeCarouselCard interface.
 */
data class PortfolioResponse(

    @SerializedName("orientation")
    private val orientation: String? = null,

    @JsonAdapter(PortfolioSummaryStateDeserializer::class)
    @SerializedName("list")
    private val list: List<HomeCarouselCard>? = null,

    @SerializedName("minHeight")
    private val minHeight: Int? = null
) {

    fun getList(): List<HomeCarouselCard>? = list

    fun getMinHeight(): Int? = minHeight

    fun getOrientation(): String? = orientation

}
