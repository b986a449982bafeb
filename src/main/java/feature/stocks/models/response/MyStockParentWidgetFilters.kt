/*
 * One action item of the parent widget: its type and index, its selectable values and a Cta read
 * from the primary key.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class MyStockParentWidgetFilters(
    @SerializedName("action_type")
    val type: String? = null,
    @SerializedName("action_index")
    val index: Int? = null,
    @SerializedName("values")
    val values: List<MyStockParentWidgetFilterValue>? = null,
    @SerializedName("primary")
    val cta: Cta? = null,
)
