package strategies

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * Carries separate selected and unselected titles. isSelected is mutable, so the shown title can
 * follow it.
 */
data class AnalystTimeLines(
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,
    @SerializedName("selectedTitle")
    val selectedTitle: IndTextData? = null,
    @SerializedName("unSelectedTitle")
    val unSelectedTitle: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("analyses")
    val analyses: List<AnalysisItems>? = null
) {
    /** isSelected under the name the technical analysis widget reads and sets (not a JSON field). */
    var selected: Boolean?
        @JvmName("getSelectedAlias") get() = isSelected
        @JvmName("setSelectedAlias") set(value) {
            isSelected = value
        }
}
