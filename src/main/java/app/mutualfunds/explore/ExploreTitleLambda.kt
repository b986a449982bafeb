/*
 * Passes a nullable string as the info message's first argument, with null subtitle and false
 * flag.
 */
package app.mutualfunds.explore

import feature.mutualfunds.ui.newexplore.CaldaRioTabFragment

class ExploreTitleLambda(private val fragment: CaldaRioTabFragment) : (String?) -> Unit {
    override fun invoke(data: String?) {
        fragment.showInfoMessage(data, null, false)
    }
}
