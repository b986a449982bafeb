package app.bankselect

import android.os.Bundle
import feature.stocks.ui.tordaria.transfer.TordaRiaTransferSetupActivity

/**
 * Observes navigation state changes during transfer setup flows.
 *
 * This observer handles navigation events based on the current BankState,
 * launching appropriate fragments and managing the transfer setup flow.
 *
 * @param activity The hosting activity for navigation operations
 */
class TransferNavigationObserver(
    private val activity: TordaRiaTransferSetupActivity
) : (BankState) -> Unit {

    /**
     * Progress is hidden on every navigation event because successful ticket requests post a
     * navigation instead of a Success status.
     */
    override fun invoke(state: BankState) {
        // Stop loading indicator when state changes
        activity.hideProgress()

        // Handle navigation based on bank state
        when (state) {
            is BankState.TicketSuccess -> {
                // Launch lockdown fragment when ticket is successfully created
                val bundle = Bundle().apply {
                    // The key must match the one read by the launched fragment.
                    putInt("bankId", state.bankId)
                }
                TordaRiaTransferSetupActivity.Companion.launchFragment(
                    activity,
                    LockDownFragment::class.java,
                    bundle
                )
            }

            is BankState.BankInfo2 -> {
                // Launch bank information fragment
                val bundle = Bundle().apply {
                    // Added only when details exist. Without it, TordaRiaBankInfoFragment shows
                    // the dashboard button instead of the bank link.
                    state.bankDetails?.let { 
                        putParcelable("selectedBank", it)
                    }
                }
                TordaRiaTransferSetupActivity.Companion.launchFragment(
                    activity,
                    TordaRiaBankInfoFragment::class.java,
                    bundle
                )
            }
        }
    }
}
