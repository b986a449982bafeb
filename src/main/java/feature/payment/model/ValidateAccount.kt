/*
 * Groups a bank account's number, type, holder name and IFSC code as plain strings.
 */
package feature.payment.model

data class ValidateAccount(
    val accountNumber: String,
    val accountType: String,
    val holderName: String,
    val ifscCode: String
)
