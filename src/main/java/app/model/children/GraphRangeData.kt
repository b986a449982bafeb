/*
 * Gson-mapped graph range option, with separate CTAs for its selected and unselected states, plus
 * child tabs.
 */
package app.model.children

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta

/**
 * selected is a var read from JSON isSelected, so it can be toggled after parsing.
 */
data class GraphRangeData(
    @SerializedName("isSelected")
    var selected: Boolean? = null,
    @SerializedName("selectedCta")
    val selectedCta: Cta? = null,
    @SerializedName("unSelectedCta")
    val unSelectedCta: Cta? = null,
    @SerializedName("childrenTabs")
    val childrenTabs: List<ChildrenTabsData>? = null,
    @SerializedName("id")
    val id: String? = null,
)
