/*
 * Builds a SipViewModel the same way as the initializer, but for the calendar sheet.
 */
package app.payment.managesip

class SipViewModelFactoryProvider(private val sheet: SipCalendarSheet) : () -> SipViewModel {
    override fun invoke(): SipViewModel {
        return SipViewModel(sheet.requireActivity().application)
    }
}
