/*
 * Closes the calendar sheet and clears its activity's view models once a non-null value arrives.
 */
package app.payment.managesip

class SipSheetDismissListener(private val sheet: SipCalendarSheet) : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (value != null) {
            sheet.dismiss()
            sheet.activity?.viewModelStore?.clear()
        }
    }
}
