/*
 * Empty lambda for a done action; invoking it has no effect.
 */
package app.dialogs

val DefaultDoneAction: () -> Unit = {}
