/*
 * Wraps a list of lead records, where the list itself is never null.
 */
package fixeddeposit.models.portfolio

data class FixedDepositLeadResponse(
    val data: List<FixedDepositLeadData>
)
