/*
 * Builds a TechStarHomeViewModel from the host activity's Application; requireActivity throws if
 * TechStarHomeFragment is detached.
 */
package rewards.ui

import rewards.viewmodel.TechStarHomeViewModel

internal class ViewModelFactoryProvider(
    private val fragment: TechStarHomeFragment
) : () -> TechStarHomeViewModel {
    override fun invoke(): TechStarHomeViewModel {
        return TechStarHomeViewModel(fragment.requireActivity().application)
    }

}
