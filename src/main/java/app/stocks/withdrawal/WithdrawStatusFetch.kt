package app.stocks.withdrawal

import stocks.data.UsStocksRepository

/** The status of the withdrawal [withdrawalId], polled by the withdrawal status screen. */
suspend fun UsStocksRepository.getWithdrawStatus(withdrawalId: Int) = api.getWithdrawalStatus(withdrawalId)
