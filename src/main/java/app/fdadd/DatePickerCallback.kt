package app.fdadd

import utils.DateUtils

/**
 * Writes the picked investment date ("yyyy-MM-dd") into the form's date field as "MMM dd, yyyy",
 * the form the submit reads back. A pick after the view is gone is dropped.
 */
internal class DatePickerCallback(private val fragment: AddFixedDepositFragment) : (String) -> Unit {

    override fun invoke(date: String) {
        val picked = DateUtils.parseDate(date, "yyyy-MM-dd") ?: return
        fragment.binding?.addFDInvestDate?.setText(DateUtils.formatDate("MMM dd, yyyy", picked))
    }
}
