/*
 * Empty lambda; the dialog builder's default for onCancelAction, doing nothing.
 */
package app.dialogs

val DefaultCancelAction: () -> Unit = {}
