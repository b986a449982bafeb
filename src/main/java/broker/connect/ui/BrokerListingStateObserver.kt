/*
 * Applies one BrokerConnectScreenEvents2 to the broker listing activity. It toggles the loader,
 * opens the search brokers sheet, shows an error alert and starts a view activity for a navigation
 * URL, in that order. Several of these can fire from the same state.
 */
package broker.connect.ui

import feature.stocks.ui.add.broker.connectBrocker.BrokerListingActivity
import feature.stocks.ui.add.broker.connectBrocker.SearchBrokersBottomSheet
import app.ui.isNotNullOrBlank

class BrokerListingStateObserver(
    private val activity: BrokerListingActivity
) : (BrokerConnectScreenEvents2) -> Unit {

    override fun invoke(state: BrokerConnectScreenEvents2) {
        if (state.isLoading) {
            activity.showLoader()
        } else {
            activity.hideLoader()
        }

        if (state.openSearchBrokerBottomSheet) {
            (activity.supportFragmentManager.findFragmentByTag(SearchBrokersBottomSheet::class.java.simpleName) as? SearchBrokersBottomSheet)?.dismiss()
            SearchBrokersBottomSheet().show(activity.supportFragmentManager, SearchBrokersBottomSheet::class.java.simpleName)
        }
        // Null or blank error text shows no alert.
        state.showError.takeIf { navTo -> navTo.isNotNullOrBlank() }?.let {
            activity.showSimpleErrorAlert(it)
        }
        state.navTo.takeIf { navTo -> navTo.isNotNullOrBlank() }?.let {
            // A non-blank navTo is opened as a URL with request code 9999.
            activity.startViewActivityForResult(
                requestCode = 9999,
                url = it
            )
        }
    }
}
