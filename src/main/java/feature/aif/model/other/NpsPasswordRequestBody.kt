/*
 * Carries two nullable strings, nsdl and karvy, as a request body.
 */
package feature.aif.model.other

class NpsPasswordRequestBody(
    val nsdl: String?,
    val karvy: String?
)
