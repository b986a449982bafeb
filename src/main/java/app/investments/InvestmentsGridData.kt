/*
 * Gson model for the widget's properties: the chips, the expand and collapse content, and the
 * view-type data, all optional.
 */
package app.investments

import com.raltanex.common.model.home.HomeChipsData
import com.google.gson.annotations.SerializedName

data class InvestmentsGridData(
    @SerializedName("chips_data") val chipsData: HomeChipsData? = null,
    @SerializedName("expandCollapseData") val expandCollapseData: ExpandCollapseData? = null,
    @SerializedName("viewTypeData") val viewTypeData: ViewTypeData? = null
)
