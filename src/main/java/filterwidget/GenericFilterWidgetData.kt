/*
 * Holds one filter category as Gson reads it, with its options, horizontal options and a mutable
 * count of selected options. withOptions makes a copy that differs only in its options list,
 * carrying over the current count and horizontal options.
 */
package filterwidget

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

data class GenericFilterWidgetData(
    @SerializedName("categoryId") val categoryId: Int? = null,
    @SerializedName("categoryName") val categoryName: IndTextData? = null,
    @SerializedName("tabFormat") val tabFormat: IndTextData? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("options") val options: List<Options>? = null,
    var count: Int = 0,
    @SerializedName("horizontal_options") var horizontalOptions: List<HorizontalFilterOptions>? = null
) {
    /**
     * The count is copied as it stands at call time, so callers must set it before calling this.
     */
    fun withOptions(
        list: ArrayList<Options>?
    ) = GenericFilterWidgetData(
        categoryId = categoryId,
        categoryName = categoryName,
        tabFormat = tabFormat,
        type = type,
        options = list,
        count = this.count,
        horizontalOptions = this.horizontalOptions
    )
}
