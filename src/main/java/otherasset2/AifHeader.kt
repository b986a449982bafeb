/*
 * Value holder for a header's amounts, title and appreciation figures, with its own hash and
 * string form.
 */
package otherasset2

data class AifHeader(
    val currentAmount: Double?,
    val investedAmount: Double?,
    val title: String,
    val appreciation: Double?,
    val appreciationPercentage: Double?
) {

    // Hash and string forms list the title first.
    override fun hashCode(): Int {
        // Each number is folded in with factor 31 in the order shown, with a null counting as 0;
        // changing the order changes the hash.
        var result = title.hashCode()
        result = result * 31 + (currentAmount?.hashCode() ?: 0)
        result = result * 31 + (investedAmount?.hashCode() ?: 0)
        result = result * 31 + (appreciation?.hashCode() ?: 0)
        result = result * 31 + (appreciationPercentage?.hashCode() ?: 0)
        return result
    }

    /**
     * The label reads Header, not the class name.
     */
    override fun toString(): String =
        "Header(title=$title, currentAmount=$currentAmount, investedAmount=$investedAmount, " +
            "appreciation=$appreciation, appreciationPercentage=$appreciationPercentage)"
}
