/*
 * Builds RemittanceDetailViewModel from the sheet's application and basketId as a no-argument
 * factory function.
 */
package app.polling

class ViewModelInitializer(private val fragment: RemittanceOtpSheet) : () -> RemittanceDetailViewModel {
    override fun invoke(): RemittanceDetailViewModel =
        RemittanceDetailViewModel(
            fragment.requireActivity().application,
            fragment.basketId
        )
}
