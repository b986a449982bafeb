/*
 * Screen navigation state: a flag for the withdraw screen, and bank-selection data when non-null.
 */
package feature.stocks.models.response

data class WithdrawalViewState(
    val openWithDrawScreen: Boolean = false,
    val openSelectBankScreen: SelectBankScreenData? = null
)
