/*
 * Builds the SelectPaymentViewModel from the fragment's application and basket id, and needs an
 * attached activity.
 */
package feature.payment.ui.paymentNew.selectpayment

class SelectPaymentViewModelInitializer constructor(val fragment: SelectPaymentFragment) :
    () -> SelectPaymentViewModel {
    override fun invoke() = SelectPaymentViewModel(fragment.requireActivity().application,
        fragment.basketIdArg)
}
