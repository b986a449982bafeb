/*
 * Creates a SipViewModel from the application of the manage sheet's host activity.
 */
package app.payment.managesip

class SipViewModelFactoryInitializer(private val sheet: ManageSipBottomSheet) : () -> SipViewModel {
    override fun invoke(): SipViewModel {
        return SipViewModel(sheet.requireActivity().application)
    }
}
