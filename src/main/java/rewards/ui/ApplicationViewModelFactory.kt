/*
 * Builds TechStarMyHoldingsViewModel with the host activity's Application; requireActivity throws
 * if the fragment is detached.
 */
package rewards.ui

import rewards.viewmodel.TechStarMyHoldingsViewModel

class ApplicationViewModelFactory(private val fragment: TechStarHoldingsFragment): () -> TechStarMyHoldingsViewModel {
    override fun invoke(): TechStarMyHoldingsViewModel {
        return TechStarMyHoldingsViewModel(fragment.requireActivity().application)
    }
}
