package app.payment.polling

import app.config2.PaymentWebviewViewModel

/**
 * Builds the polling view model from the host application and basket id. The fragment must be
 * attached, or requireActivity throws.
 */
class PollingViewModelFactory(private val frag: PaymentStatusPollingFragment) :
    () -> PaymentWebviewViewModel {
    override fun invoke(): PaymentWebviewViewModel {
        return PaymentWebviewViewModel(frag.requireActivity().application, frag.basketIdArg)
    }
}
