/*
 * Runs when a bond in the search list is picked. It moves that bond to the front of the view
 * model's recent list, capped at 20 entries, and then opens its detail screen.
 */
package bonds.search.ui

import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import feature.bonds.ui.explore.search.SearchBondsActivity

/**
 * Handles selection of a bond from the search results list.
 * Updates recent search and opens BondDetailExploreActivity.
 */
class BondSelectHandler(
	private val activity: SearchBondsActivity
) : (String, Int, String) -> Unit {

	override fun invoke(isin: String, position: Int, label: String) {
		val vm = activity.vm
		// Update recent list
		val existing = vm.recentBonds?.find { it.isin == isin }
		when {
			// Only a bond found in the current results can be added to the recent list.
			existing == null -> vm.results.find { it.isin == isin }?.also { selected ->
				if (vm.recentBonds == null) vm.recentBonds = arrayListOf(selected)
				else {
					// At 20 entries the oldest (index 19) is dropped before inserting, so the size
					// stays at 20.
					if (vm.recentBonds?.size == 20) vm.recentBonds?.removeAt(19)
					vm.recentBonds?.add(0, selected)
				}
			}
			else -> {
				vm.recentBonds?.remove(existing)
				vm.recentBonds?.add(0, existing)
			}
		}
		// With no results showing, the suggestions are republished so they show the new order.
		if (vm.results.isEmpty()) vm.publishSuggestions()
		activity.startActivity(
			BondDetailExploreActivity.Launcher.createIntent(activity, isin)
		)
	}
}
