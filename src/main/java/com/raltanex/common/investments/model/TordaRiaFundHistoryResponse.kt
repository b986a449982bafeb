package com.raltanex.common.investments.model

import feature.stocks.models.response.TordaRiaWalletInfoResponse.TrxnList
import com.google.gson.annotations.SerializedName

/**
 * One page of US wallet fund transfers, grouped by month in the order the server sends them.
 * Each transfer has the same shape as the wallet's latest transactions.
 */
data class TordaRiaFundHistoryResponse(
    @SerializedName("monthly_transactions")
    val monthlyTransactions: List<MonthlyTransactions?>?
) {
    /**
     * A month's title and its transfers; either may be missing.
     */
    data class MonthlyTransactions(
        val month: String?,
        @SerializedName("trxn_list")
        val trxnList: List<TrxnList>?
    )
}
