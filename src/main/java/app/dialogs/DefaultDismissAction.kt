/*
 * Empty lambda; the dialog builder's default negative action, doing nothing.
 */
package app.dialogs

val DefaultDismissAction: () -> Unit = {}
