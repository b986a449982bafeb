/*
 * Content of the parent widget: a heading, nested child WidgetConfig entries, action items used as
 * filters, an open-state flag and icons for its open and closed toggle.
 */
package feature.stocks.models.response

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

/**
 * heading and filters read the JSON keys title and action_items; every field is nullable, so a
 * missing key leaves it null.
 */
data class MyStockParentWidgetData(
    @SerializedName("title")
    val heading: IndTextData? = null,
    @SerializedName("list")
    val list: List<WidgetConfig>? = null,
    @SerializedName("action_items")
    val filters: List<MyStockParentWidgetFilters>? = null,
    @SerializedName("isOpenState")
    val isOpenState: Boolean? = null,
    @SerializedName("toggleOpenIcon")
    val toggleOpenIcon: ImageUrl? = null,
    @SerializedName("toggleCloseIcon")
    val toggleCloseIcon: ImageUrl? = null,
)
