/*
 * Builds a TechStarMyActivityViewModel from the fragment's application and deep-link query params
 * as a Function0, so construction waits until invoke. invoke must run after the fragment is
 * attached, because requireActivity throws otherwise.
 */
package rewards.ui

import rewards.viewmodel.TechStarMyActivityViewModel

internal class LockedCardDetailViewModelInitializer(private val fragment: RewardsActivityFragment) : Function0<TechStarMyActivityViewModel> {
    override fun invoke(): TechStarMyActivityViewModel {
        val application = this.fragment.requireActivity().application
        val deepLinkQueryParams = this.fragment.deepLinkQueryParams
        return TechStarMyActivityViewModel(application, deepLinkQueryParams)
    }
}
