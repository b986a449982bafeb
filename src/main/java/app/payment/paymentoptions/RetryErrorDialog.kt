/*
 * Carries the error message shown by a retry error dialog.
 */
package app.payment.paymentoptions

data class RetryErrorDialog(
    val errorMessage: String
)
