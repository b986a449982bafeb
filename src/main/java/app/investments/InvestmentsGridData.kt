package app.investments

import com.raltanex.common.model.home.HomeChipsData

/**
 * Only chipsData decides whether the config is valid; the other fields may be null.
 */
data class InvestmentsGridData(
    @rg.b_2("chips_data") val chipsData: HomeChipsData? = null,
    @rg.b_2("expandCollapseData") val expandCollapseData: ExpandCollapseData? = null,
    @rg.b_2("viewTypeData") val viewTypeData: ViewTypeData? = null
)
