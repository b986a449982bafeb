/*
 * Shared callback that does nothing, for places that require a () -> Unit.
 */
package trades.list

object NoOpAction : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
