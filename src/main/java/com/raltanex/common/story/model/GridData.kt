/*
 * Holds the data for a grid card: up to four StockInvestmentDetails cells and a WidgetCardData
 * card config, all read by Gson, with a missing key leaving its field null.
 */
package com.raltanex.common.story.model

import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * The cells are four fixed fields rather than a list, so JSON must use exactly the keys "grid1" to
 * "grid4".
 */
data class GridData(
    @SerializedName("grid1")
    val grid1: StockInvestmentDetails? = null,

    @SerializedName("grid2")
    val grid2: StockInvestmentDetails? = null,

    @SerializedName("grid3")
    val grid3: StockInvestmentDetails? = null,

    @SerializedName("grid4")
    val grid4: StockInvestmentDetails? = null,

    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null
)
