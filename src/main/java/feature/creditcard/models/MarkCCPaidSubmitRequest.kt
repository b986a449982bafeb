/*
 * Carries a statement id and an amount, both zero unless given.
 */
package feature.creditcard.models

data class MarkCCPaidSubmitRequest(
    val statementId: Long? = 0L,
    val amount: Float? = 0f
)
