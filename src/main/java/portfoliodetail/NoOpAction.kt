/*
 * An action that does nothing, for places that need a no-argument callback.
 */
package portfoliodetail

object NoOpAction: () -> Unit {
    override fun invoke() {

    }
}
