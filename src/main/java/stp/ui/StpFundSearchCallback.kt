/*
 * Forwards a search result's scheme to the host fragment's view model, ignoring null and blank
 * values.
 */
package stp.ui

import feature.mutualfunds.ui.stp.StpFundSelectionFragment

class StpFundSearchCallback(private val host: StpFundSelectionFragment) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        val selectedScheme = p1 ?: return
        if (selectedScheme.isBlank()) return

        host.viewModel.onSchemeSelected(selectedScheme)
    }
}
