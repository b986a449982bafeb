/*
 * A singleton () -> Unit action whose invoke returns Unit and has no effect.
 */
package app.dialogs

internal object RetryUnitAction : () -> Unit {
    override operator fun invoke() = Unit
}
