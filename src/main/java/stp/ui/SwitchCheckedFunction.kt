/*
 * Function that sets the fragment's switch to the given checked state, and it throws if the
 * fragment's binding is null when invoked.
 */
package stp.ui

import feature.mutualfunds.ui.stp.NormalStpSelectionFragment

class SwitchCheckedFunction(
    private val fragment : NormalStpSelectionFragment
) : (Boolean) -> Unit {
    private val binding get() = fragment.binding
    override fun invoke(checked: Boolean) {
        binding!!.switchView.isChecked = checked
    }

}
