package com.raltanex.common.story.model

import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Up to four grid cells, each defaulting to null, so code using this must handle any missing cell.
 */
data class GridData(
    @b_2("grid1")
    val grid1: StockInvestmentDetails? = null,

    @b_2("grid2")
    val grid2: StockInvestmentDetails? = null,

    @b_2("grid3")
    val grid3: StockInvestmentDetails? = null,

    @b_2("grid4")
    val grid4: StockInvestmentDetails? = null,

    @b_2("card_config")
    val cardConfig: WidgetCardData? = null
)
