/*
 * Shared no-argument callback that does nothing, for places that require a () -> Unit.
 */
package app.solnovia

object NoOpUnitAction : ()->Unit{
    override fun invoke() = Unit
}
