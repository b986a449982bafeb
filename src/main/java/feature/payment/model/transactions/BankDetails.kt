/*
 * Plain holder that pairs an account number with a bank name.
 */
package feature.payment.model.transactions

data class BankDetails(
    val accountNumber: String,
    val bankName: String
)
