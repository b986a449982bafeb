/*
 * Renders a search bottom sheet state onto the fragment's views: the search heading, the CTA
 * button, and the filtered broker list handed to the adapter.
 */
package broker.connect.ui

import feature.stocks.ui.add.broker.connectBrocker.SearchBrokersBottomSheet
import app.ui.bindAndToggleVisibility
import app.common.view.submitList

class BrokerConnectStateObserver(
    private val fragment: SearchBrokersBottomSheet
) : (SearchBottomSheetData) -> Unit {

    override fun invoke(state: SearchBottomSheetData) {
        // The binding must already be set when a state arrives; a null binding throws here.
        val binding = fragment.binding!!

        binding.toolbar.searchContainer.bindAndToggleVisibility(state, SearchHeadingRenderer(binding.toolbar, state))

        binding.actionButton.bindAndToggleVisibility(state.cta, CtaButtonTextBinder)

        // If the adapter is not created yet, the list update is dropped.
        fragment.adapter?.submitList(state.filtered, null)
    }
}
