/*
 * Wraps one nullable value of type Data, so absent data stays null.
 */
package fixeddeposit.models.portfolio

data class MyFdListResponse(
    val data: Data?
)
