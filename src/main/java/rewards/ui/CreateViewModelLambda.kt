/*
 * Supplies a factory function that builds the claim view model from the fragment's host
 * application; invoking it before the fragment is attached throws.
 */
package rewards.ui

import kotlin.jvm.internal.Lambda
import rewards.viewmodel.TechStarClaimViewModel

class CreateViewModelLambda(
    private val fragment: TechStarSwipeUpFragment
) : Lambda<TechStarClaimViewModel>(0), () -> TechStarClaimViewModel {
    override fun invoke(): TechStarClaimViewModel {
        return TechStarClaimViewModel(fragment.requireActivity().application)
    }
}
