package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null. mKey alone lacks a SerializedName tag; null isSelected differs from false.
 */
data class StockOrderSubOptionsItem(

	@SerializedName("unselectedStyle")
	val unselectedStyle: TextCommon? = null,

    @SerializedName("ui_value")
    val uiValue: String? = null,

    @SerializedName("isSelected")
	val isSelected: Boolean? = null,

    @SerializedName("title")
    val title: TextCommon? = null,

    @SerializedName("value")
	val value: String? = null,

    @SerializedName("selectedStyle")
	val selectedStyle: TextCommon? = null,

    val mKey: String? = null

)
