package broker.connect.ui

import app.actions.FeatureBaseActivity
import app.ui.isNotNullOrBlank
import app.tordelia.BrokerNotListedSheet
import feature.stocks.ui.add.broker.connectBrocker.DontHaveBrokerBottomSheet

/**
 * Applies BrokerConnectScreenEvents inside DontHaveBrokerBottomSheet by dismissing the sheet,
 * opening BrokerNotListedSheet or opening a URL. The flags are checked in order, so one state can
 * do several of these.
 */
class NotLinkedStateHandler(private val fragment: DontHaveBrokerBottomSheet) :
    (BrokerConnectScreenEvents) -> Unit {
    override fun invoke(state: BrokerConnectScreenEvents) {
        if (state.dismiss) {
            fragment.dismiss()
        }
        // The not-listed sheet is placed on the child fragment manager, so it is nested under this
        // bottom sheet.
        if (state.openBrokerNotListedScreen) {
            // handle dismissing of currently shown bottom sheet if any
            fragment.childFragmentManager
                .findFragmentByTag(BrokerNotListedSheet::class.java.simpleName)?.let {
                    // Only a fragment of the right type is dismissed; a different fragment under
                    // the same tag is left as it is.
                    if (it is BrokerNotListedSheet)
                        it.dismiss()
                }
            BrokerNotListedSheet().show(
                fragment.childFragmentManager,
                BrokerNotListedSheet::class.java.simpleName
            )
        }
        // The URL opens only when the host activity is a FeatureBaseActivity; otherwise the value
        // is ignored.
        if (state.navigate.isNotNullOrBlank()) {
            (fragment.activity as? FeatureBaseActivity)?.openUrl(state.navigate, false)
        }
    }
}
