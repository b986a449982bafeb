/*
 * A singleton () -> Unit action; calling it has no effect and returns Unit.
 */
package app.dialogs

internal object ClearUnitAction : () -> Unit {
    override operator fun invoke() = Unit
}
