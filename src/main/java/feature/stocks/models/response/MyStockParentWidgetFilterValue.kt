/*
 * One option inside an action item: its display text, id and key, a sort direction flag and
 * whether it is currently selected.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class MyStockParentWidgetFilterValue(
    @SerializedName("ui_value")
    val uiValue: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("ascending")
    val ascending: Boolean? = null,
    @SerializedName("selected")
    val selected: Boolean? = null,
)
