package broker.connect.ui

import feature.stocks.ui.add.broker.connectBrocker.BrokerConnectActivity
import app.ui.bindAndToggleVisibility

/**
 * Invoked whenever the Connect-screen state is (re)emitted.
 *
 * Responsibilities (executed in order):
 *  1. Bind the broker list.
 *  2. Bind the primary / secondary CTA buttons.
 */
class ConnectScreenStateBinder(private val activity: BrokerConnectActivity) : Function1<BrokerConnectData, Unit> {

    /**
     * Runs on every emission, so each binding must tolerate being reapplied to the same views.
     */
    override fun invoke(state: BrokerConnectData) {
        val binding = activity.binding

        // 1. Broker list ---------------------------------------------------
        binding.brokerRecyclerView.bindAndToggleVisibility(state.widgets, BrokerListUpdater(activity))

        // 2. CTA buttons ---------------------------------------------------
        binding.primaryCta.bindAndToggleVisibility(
            state.connectAction?.cta?.primary,
            ConnectButtonBinder(
                activity,
                state
            )
        )
        // The primary binder gets the whole state, while the secondary button only needs its
        // label. A null cta or connectAction passes null for both buttons.
        binding.secondaryCta.bindAndToggleVisibility(state.connectAction?.cta?.secondary, CtaLabelBinder)
    }
}
