/*
 * Wraps a list of Sip entries in a single sip field.
 */
package feature.payment.model.transactions

data class SipOrder(
    val sip: List<Sip>
)
