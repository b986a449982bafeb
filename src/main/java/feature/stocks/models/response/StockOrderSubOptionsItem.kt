package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import rg.b_2

/**
 * Every field defaults to null. mKey alone lacks a b_2 tag; null isSelected differs from false.
 */
data class StockOrderSubOptionsItem(

	@b_2("unselectedStyle")
	val unselectedStyle: TextCommon? = null,

    @b_2("ui_value")
    val uiValue: String? = null,

    @b_2("isSelected")
	val isSelected: Boolean? = null,

    @b_2("title")
    val title: TextCommon? = null,

    @b_2("value")
	val value: String? = null,

    @b_2("selectedStyle")
	val selectedStyle: TextCommon? = null,

    val mKey: String? = null

)
