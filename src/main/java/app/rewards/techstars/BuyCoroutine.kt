/*
 * A singleton () -> Unit whose invoke has an empty body.
 */
package app.rewards.techstars

object BuyCoroutine : () -> Unit {
    override fun invoke() {

    }
}
