/*
 * Callback for a Number that converts it to Int and discards the result.
 */
package app.creditcard2

object IgnoreIntLambda : (Number) -> Unit {
    override fun invoke(p1: Number) {
        p1.toInt()
    }
}
