/*
 * Holds a single Boolean, user_cancel, named in snake_case unlike the calculator models.
 */
package fixeddeposit.models

data class CancelFdLeadRequest(
val user_cancel: Boolean
)
