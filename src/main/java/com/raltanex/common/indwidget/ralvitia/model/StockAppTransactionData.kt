/*
 * Holds the parsed JSON for a stock transactions widget. Every field is nullable, so a missing key
 * leaves null for callers to handle.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetConfig
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.UsStockDataList
import com.raltanex.common.model.ZeroState

data class StockAppTransactionData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("zero_state") val zeroState: ZeroState? = null,
    @SerializedName("progress_widget") val progressWidgetConfig: ProgressNudgeWidgetConfig? = null,
    @SerializedName("filter_options") val filterOptions: List<TransactionsOptionData>? = null,
    @SerializedName("list") val list: List<UsStockDataList>? = null,
    @SerializedName("top_cta") val topCta: CtaDetails? = null,

    @Transient
    var viewList: List<PortfolioTransactionData>? = null
)
