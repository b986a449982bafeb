package app.pagemodel

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * A titled group of widgets shown together; a date selection among the items sets the range the
 * group shows.
 */
data class ProfileCollapsingWidgetData(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("items")
    var items: List<WidgetConfig?>? = null,
    @SerializedName("isCollapsed")
    var isCollapsed: Boolean? = null,
    @SerializedName("isDateRangeSelected")
    var isDateRangeSelected: Boolean? = null,
) {
    // The items under the name the widgets list view model reads.
    val widgets: List<WidgetConfig?>? get() = items
}
