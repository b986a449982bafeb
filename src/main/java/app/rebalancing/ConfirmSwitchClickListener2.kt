/*
 * On a debounced tap, opens a date picker limited to the fragment's sipDates. The picked date is
 * then applied to both the fragment and the binding by SipDateListener.
 */
package app.rebalancing

import android.view.View
import app.binding5.RebalancingSwitchFundSipBinding
import app.common.format.FragmentNavigator
import app.common.view.DebouncedClickListener

class ConfirmSwitchClickListener2(
    private val binding: RebalancingSwitchFundSipBinding,
    private val fragment: SipRebalanceFragment
) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {

        FragmentNavigator.showDatePicker(
            fragment.requireActivity(), SipDateListener(fragment, binding),
            fragment.sipDates, null
        )

    }
}
