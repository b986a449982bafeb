/*
 * Builds a new TechStarClaimViewModel from the fragment's application each time it is invoked.
 */
package rewards.ui

import rewards.viewmodel.TechStarClaimViewModel

internal class ViewModelFactoryProvider2(private val fragment: ClaimedCardDetailFragment) : () -> Any {
    override fun invoke(): Any {
        return TechStarClaimViewModel(fragment.requireActivity().application)
    }
}
