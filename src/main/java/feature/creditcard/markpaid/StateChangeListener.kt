/*
 * Applies an option choice to MarkCCPaidBottomSheet. It marks as selected only the item whose
 * index equals position, resubmits the list, stores the amount, entry mode and event name, and
 * enables the action button.
 */
package feature.creditcard.markpaid

import app.common.view.submitItems

class StateChangeListener(val holder:MarkCCPaidBottomSheet) :OptionSelectionListener {
    override fun onOptionSelected(
        isAmountSelected: Boolean, position: Int, amount: Float, eventName: String?,
    ) {
            holder.apply {
                optionItems?.let { optionItems ->
                    if (optionItems.isNotEmpty()) {
                        // Compares each item's index field, not its list position ind.
                        optionItems.forEachIndexed { ind, it -> it.isSelected = it.index == position }
                        adapter?.let { submitItems(it, optionItems, null) }
                    }
                }
                enteredAmount = amount
                amountEntryEnabled = isAmountSelected
                binding!!.actionButton.isEnabled = true
                clickEventName= eventName
            }
    }

}
