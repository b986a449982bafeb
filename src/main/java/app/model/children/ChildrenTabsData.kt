/*
 * Gson-mapped tab entry: a selection flag, a Cta for each selection state, and the chart data for
 * that tab.
 */
package app.model.children

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta

/**
 * selected is the only mutable field, read from the JSON key isSelected, so it can change after
 * parsing.
 */
data class ChildrenTabsData(
    @SerializedName("isSelected") var selected: Boolean? = null,
    @SerializedName("selectedCta") val selectedCta: Cta? = null,
    @SerializedName("unSelectedCta") val unSelectedCta: Cta? = null,
    @SerializedName("graphData") val graphData: ChildrenGraphDataItem? = null
)
