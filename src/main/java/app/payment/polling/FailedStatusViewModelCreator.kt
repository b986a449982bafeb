/*
 * Builds the failed-status view model from the fragment's application and basket id, substituting
 * an empty string when no id exists.
 */
package app.payment.polling

class FailedStatusViewModelCreator(private val fragment: PaymentFailedStatusFragment):
    () -> PaymentFailedStatusViewModel {
    override fun invoke(): PaymentFailedStatusViewModel {
        return PaymentFailedStatusViewModel(
            fragment.requireActivity().application,
            fragment.basketId ?: ""
        )
    }
}
