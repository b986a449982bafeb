/*
 * Passes a nullable title and subtitle straight to the tab fragment's info message with the flag
 * true.
 */
package app.mutualfunds.explore

import feature.mutualfunds.ui.newexplore.CaldaRioTabFragment

class WhatChangedSubtitleAction(
    private val fragment: CaldaRioTabFragment
) : (String?, String?) -> Unit {
    override fun invoke(title: String?, subtitle: String?) {
        fragment.showInfoMessage(title, subtitle, true)
    }
}
