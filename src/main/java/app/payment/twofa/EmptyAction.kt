/*
 * A no-op action for dialog buttons that need no effect, such as No.
 */
package app.payment.twofa

object EmptyAction : () -> Unit {

    override operator fun invoke() {
    }
}
