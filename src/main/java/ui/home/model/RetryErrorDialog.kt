/*
 * Holds the message text for a retry error dialog in HomeAppUpdateViewState.
 */
package ui.home.model

data class RetryErrorDialog(
    val errorMessage: String
)
