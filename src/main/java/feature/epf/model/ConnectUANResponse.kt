/*
 * Carries a process identifier and an integer status, either of which may be null.
 */
package feature.epf.model

data class ConnectUANResponse(
    val processId: String?,
    val status: Int?
)
