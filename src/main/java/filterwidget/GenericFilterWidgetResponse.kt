/*
 * Gson model for a filter widget response: container properties, the category list, and a
 * separately assigned list of user-selected categories.
 */
package filterwidget

import com.google.gson.annotations.SerializedName

data class GenericFilterWidgetResponse(
    @SerializedName("rightContainerProperties") val rightContainerProperties: ContainerProperties? = null,
    @SerializedName("list") val list: List<GenericFilterWidgetData>? = null,
    var userSelectedFiltersData: List<GenericFilterWidgetData>? = null
)
