/*
 * Gson model of a CTA list and a selected index; both stay null when absent.
 */
package torvatra

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

data class CollapsibleContentItemWidgetData(
    @SerializedName("list") val list: List<CtaDetails>? = null,
    @SerializedName("selected_index") val selectedIndex: Int? = null
)
