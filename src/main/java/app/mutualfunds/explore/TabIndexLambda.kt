package app.mutualfunds.explore

import feature.mutualfunds.ui.newexplore.CaldaRioTabFragment

/**
 * Moves the fragment's second list to the given position.
 */
class TabIndexLambda(private val fragment: CaldaRioTabFragment) : (Int) -> Unit {
    override fun invoke(data: Int) {
        // Throws when binding is null; the index goes to smoothScrollToPosition unchanged.
        fragment.binding!!.secondList.smoothScrollToPosition(data)
    }
}
