/*
 * Forwards each page string it receives to the fragment's trackEvent call, with an empty argument
 * array and false.
 */
package app.mutualfunds.explore

import analytics.trackEvent
import feature.mutualfunds.ui.newexplore.ExploreFundDetailTabFragment

internal class BankListClickListener(private val fragment: ExploreFundDetailTabFragment)
    : (String) -> Unit {

    override fun invoke(page: String) {
        fragment.trackEvent(page, emptyArray(), false)
    }
}
