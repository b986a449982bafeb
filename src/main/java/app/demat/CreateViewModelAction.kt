/*
 * Builds a fresh DematHoldingViewModel from the host activity's application on each call;
 * requireActivity throws if the fragment is detached.
 */
package app.demat

class CreateViewModelAction(private val fragment: DematHoldingFragment) : () -> DematHoldingViewModel {

    override fun invoke(): DematHoldingViewModel {
        val viewModel = DematHoldingViewModel(fragment.requireActivity().application)
        return viewModel
    }
}
