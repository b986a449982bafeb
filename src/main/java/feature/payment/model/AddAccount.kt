/*
 * Holds the account number, type and IFSC code for a new bank account.
 */
package feature.payment.model

data class AddAccount(
    val accountNumber: String,
    val accountType: String,
    val ifscCode: String,
)
