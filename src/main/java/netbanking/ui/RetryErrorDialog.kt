/*
 * Carries the message for a retry error dialog.
 */
package netbanking.ui

data class RetryErrorDialog(
    val errorMessage: String,
)
