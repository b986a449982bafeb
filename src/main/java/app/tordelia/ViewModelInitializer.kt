/*
 * Builds the sheet's view model from the host's Application; the fragment must be attached, or
 * requireActivity throws.
 */
package app.tordelia

internal class ViewModelInitializer(
    private val fragment: BrokerNotListedSheet
) : () -> BrokerNotListedViewModel {
    override fun invoke(): BrokerNotListedViewModel {
        val application = fragment.requireActivity().application

        return BrokerNotListedViewModel(application)
    }
}
