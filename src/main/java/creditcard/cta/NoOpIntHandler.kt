/*
 * A shared Int callback whose invoke ignores its argument and does nothing.
 */
package creditcard.cta

object NoOpIntHandler : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
