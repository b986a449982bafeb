package app.help

/**
 * Builds the ButtonsViewModel the transaction detail pages share, from the fragment's activity's
 * application.
 */
class ButtonsViewModelFactory(private val fragment: TransactionDetailFragment) : () -> ButtonsViewModel {
    override fun invoke(): ButtonsViewModel = ButtonsViewModel(fragment.requireActivity().application)
}
