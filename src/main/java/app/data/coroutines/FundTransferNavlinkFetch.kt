/*
 * Fetches the fund-transfer navigation link from one fixed, hardcoded endpoint.
 */
package app.data.coroutines

suspend fun CommonRepository.fetchNavlinkForFundTransfer() =
    commonService.getSbmFundTransferNavlink("https://us-stocks-ext.fintech.example/auth/api/v1/nav-url")
