/*
 * Singleton function whose invoke does nothing when called.
 */
package app.common.format

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        // No Operation
    }
}
