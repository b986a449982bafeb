/*
 * Builds EarnStockViewModel from the host activity's Application for the fragment's view model
 * factory.
 */
package feature.earnstock.reward

class EarnViewModelProvider(
    private val fragment: EarnRewardBannerFragment
) : () -> EarnStockViewModel {
    override fun invoke(): EarnStockViewModel {
        return EarnStockViewModel(fragment.requireActivity().application)
    }
}
