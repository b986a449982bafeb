/*
 * Row model for one amount option; isSelected is the only mutable field, and it sets the row's
 * radio state when bound.
 */
package feature.creditcard.markpaid

data class OptionItem(
    val title: String,
    val amountText: String,
    val amount: Float,
    var isSelected: Boolean = false,
    val index: Int,
    val isTypeEnterAmount: Boolean,
    val eventName: String?
)
