package app.tordaria.fundhistory

import app.data.coroutines.CommonRepository

/**
 * The details of one US wallet transfer, for the fund history item sheet.
 */
suspend fun CommonRepository.fetchFundHistoryItemInfo(fundTRxnID: Long) =
    commonApi.getUsWalletTransaction(fundTRxnID)
