/*
 * Callback for a tap on an option row, which receives the tapped item's fields rather than the
 * item itself.
 */
package feature.creditcard.markpaid

interface OptionSelectionListener {
    fun onOptionSelected(
        isTypeEnterAmount: Boolean,
        index: Int,
        amount: Float,
        eventName: String?
    )
}
