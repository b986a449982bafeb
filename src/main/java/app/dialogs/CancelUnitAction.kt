/*
 * A singleton () -> Unit whose invoke does nothing and returns Unit.
 */
package app.dialogs

internal object CancelUnitAction : () -> Unit {
    override operator fun invoke() = Unit
}
