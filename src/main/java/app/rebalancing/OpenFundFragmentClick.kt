/*
 * Debounced click handler that empties the activity's back stack, then puts a new switch overview
 * fragment into the rebalancing activity container.
 */
package app.rebalancing

import android.os.Bundle
import android.view.View
import app.common.format.FragmentNavigator
import `in`.raltanex.R
import app.common.view.DebouncedClickListener

class OpenFundFragmentClick(
    private val fragment: SwitchConfirmedFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // The back stack is cleared before the replace, so earlier screens are dropped before the
        // overview is shown.
        FragmentNavigator.clearBackStack(fragment.requireActivity().supportFragmentManager)
        FragmentNavigator.replaceFragment(
            fragment.requireActivity(),
            SwitchOverviewFragment().apply {
                arguments = Bundle().apply {
                    // The fund id key is stored with a null value rather than being left out of
                    // the bundle.
                    putString("fund_id", null)
                }
            },
            R.id.rebalancingActivityContainer,
            false,
            false
        )
    }
}
