/*
 * Holds an error's message and title as non-null strings.
 */
package zalrotra

data class ErrorData(
    val errorMessage: String,
    val errorTitle: String
)
