/*
 * Supplies a new TechStarMyRewardsViewModel built from the host activity's Application; invoking
 * it while TechStarMyRewardsFragment is detached throws.
 */
package rewards.ui

import rewards.viewmodel.TechStarMyRewardsViewModel

internal class ClaimedRewardViewModelFactory(
    private val fragment: TechStarMyRewardsFragment
) : () -> TechStarMyRewardsViewModel {
    override fun invoke(): TechStarMyRewardsViewModel {
        return TechStarMyRewardsViewModel(fragment.requireActivity().application)
    }

}
