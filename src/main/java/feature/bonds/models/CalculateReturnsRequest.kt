/*
 * Holds a single whole-number amount, typed Long, as a request body.
 */
package feature.bonds.models

data class CalculateReturnsRequest(
    val amount: Long
)
