/*
 * Fills in the dialog shown when a direct-plan SIP is not yet set up. The dialog is marked not
 * cancelable, and only the negative button is given an action.
 */
package app.rebalancing

import analytics.analytics
import app.common.format.FragmentNavigator.clearBackStack
import app.common.format.FragmentNavigator.replaceFragment as replaceFullFragment
import app.dialogs.CommonDialogBuilder
import `in`.raltanex.R

class SipNotSetupSheet (private val fragment : SipRebalanceFragment) : (CommonDialogBuilder) -> Unit {
    override operator fun invoke(builder: CommonDialogBuilder) {
        builder.apply {
            title = "Your SIP in 0% commission direct plan is not yet set-up."
            cancelable = false

            // "Start Now" gets no handler here, so what it does is left to the builder.
            setPositiveButton("Start Now")

            setNegativeButton("Setup Later") {
                fragment.analytics("Switch_lumpsum_Success_from_new_sip", emptyArray(), false)
                // The back stack is cleared first, so the confirmed screen replaces the container
                // with no earlier rebalancing screens behind it.
                fragment.requireActivity().supportFragmentManager.let {
                    clearBackStack(it)
                }
                // switchData must be set by now or the !! throws, and a null builder content is
                // passed as an empty string.
                replaceFullFragment(
                    fragment.requireActivity(),
                    SwitchConfirmedFragment.newInstance(fragment.switchData!!, "", content ?: ""),
                    R.id.rebalancingActivityContainer,
                    false
                )
            }
        }
    }
}
