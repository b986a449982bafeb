/*
 * Two nullable strings, status and step_nav_link, held as an immutable value.
 */
package fixeddeposit.models.digital

data class FdDigitalLeadUpdateResponse(
    val status: String?,
    val step_nav_link: String?
)
