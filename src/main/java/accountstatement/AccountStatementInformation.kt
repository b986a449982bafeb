/*
 * Pairs a statement's shown label with the key that requests its download.
 */
package accountstatement

data class AccountStatementInformation(
    val displayName: String,
    val fileKey: String
)
