/*
 * Holds a withdrawal's bank details, amount, currency, type and account number, each nullable.
 */
package feature.stocks.models.response

data class WithdrawalBankDetailResponse(
    val details: BankDetailsData?,
    val amount: Float?,
    val currency: String?,
    val type: String?,
    val accountNo: String?,
)
