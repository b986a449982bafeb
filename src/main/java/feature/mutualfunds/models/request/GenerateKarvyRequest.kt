/*
 * Holds a list of email addresses and a nullable PAN number.
 */
package feature.mutualfunds.models.request

data class GenerateKarvyRequest(
    val email: List<String>,
    val panNum: String?,
)
