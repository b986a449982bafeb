package app.creditcard2

/**
 * Creates the view model from the fragment's Application; this needs the fragment to be attached.
 */
class MyCreditCardsViewModelInitializer(
    private val fragment: MyCreditCardFragment
) : Function0<MyCreditCardsViewModel> {
    override fun invoke() = MyCreditCardsViewModel(
        fragment.requireActivity().application
    )
}
