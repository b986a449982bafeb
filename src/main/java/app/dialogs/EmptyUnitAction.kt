/*
 * A singleton () -> Unit whose invoke simply returns Unit.
 */
package app.dialogs

internal object EmptyUnitAction : () -> Unit {
    override operator fun invoke() = Unit
}
