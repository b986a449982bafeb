/*
 * Holds transaction data read from JSON by Gson: a title, a zero state, pending and completed
 * transaction data, and a top call-to-action. It also holds a list of portfolio transaction items.
 */
package com.raltanex.common.ralvitia.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ZeroState
import com.raltanex.common.indwidget.ralvitia.model.PortfolioTransactionData
import com.raltanex.common.indwidget.ralvitia.model.TransactionData

import com.google.gson.annotations.SerializedName

/**
 * viewList is a var with no SerializedName key, so it can be reassigned after parsing; every other
 * field is a nullable val that stays null when its key is absent.
 */
data class StockAppTransactionData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("zero_state")
    val zeroState: ZeroState? = null,
    @SerializedName("pending")
    val pending: TransactionData? = null,
    @SerializedName("completed")
    val completed: TransactionData? = null,
    @SerializedName("top_cta")
    val topCta: CtaDetails? = null,
    var viewList: List<PortfolioTransactionData>? = null
)
