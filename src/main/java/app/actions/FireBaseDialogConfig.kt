/*
 * Holds an optional title, message and call-to-action text for a dialog.
 */
package app.actions

data class FireBaseDialogConfig(
    val title: String? = null,
    val message: String? = null,
    val cta: String? = null,
)
