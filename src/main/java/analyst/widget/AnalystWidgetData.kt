/*
 * Holds the analyst card's Gson-mapped content: a title, graph options, bottom text and CTAs for
 * info, collapse, expand and share. Every field is nullable and defaults to null, so keys missing
 * from the JSON leave their fields null.
 */
package analyst.widget

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.graphModel.GraphOptionsItem
import java.util.ArrayList

data class AnalystWidgetData(
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("infoCta") val infoCta: Cta? = null,
    @SerializedName("displayTitle") val displayTitle: IndTextData? = null,
    @SerializedName("graphOptions") val graphOptions: List<GraphOptionsItem>? = null,
    @SerializedName("collapsedCta") val collapsedCta: Cta? = null,
    @SerializedName("expandedCta") val expandedCta: Cta? = null,
    @SerializedName("isExpanded") val isExpanded: Boolean? = null,
    @SerializedName("bottomText") val bottomText: IndTextData? = null,
    @SerializedName("share") val share: Cta? = null
) {
    /**
     * Returns a new instance with only the graph options replaced. The receiver stays unchanged,
     * and the other field values are reused as they are.
     */
    fun copyWithGraphOptions(graphOptions: List<GraphOptionsItem>?): AnalystWidgetData {
        return copy(graphOptions = graphOptions)
    }
}
