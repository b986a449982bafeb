package com.raltanex.common.indwidget.ralvitia.filterWidget.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import app.config.WidgetConfig
import rg.b_2

/**
 * Every field defaults to null; transactions nests full widget configs inside a tab, and selected
 * and unselected titles are held separately.
 */
data class StocksFilterTabItem(
    @b_2("id")
    val id: String? = null,

    @b_2("cta")
    val cta: Cta? = null,

    @b_2("paginate")
    val paginate: Cta? = null,

    @b_2("selected")
    val selected: Boolean? = null,

    @b_2("selected_title")
    val selectedText: IndTextData? = null,

    @b_2("unselected_title")
    val unselectedText: IndTextData? = null,

    @b_2("transactions")
    val transactions: List<WidgetConfig>? = null,

    @b_2("right_icon")
    val rightIcon: ImageUrl? = null
)
