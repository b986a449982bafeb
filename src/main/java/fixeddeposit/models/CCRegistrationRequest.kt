/*
 * Pairs an account id, which may be null, with a required integer amount.
 */
package fixeddeposit.models

data class CCRegistrationRequest(
    val accountId: String?,
    val amount: Int
)
