/*
 * On a debounced click, shows an info bottom sheet explaining exit load, hosted in the
 * fund-details fragment's child fragment manager and tagged with the sheet's class name.
 */
package app.rebalancing

import android.view.View
import app.bottomsheet.InfoBottomSheet
import app.common.view.DebouncedClickListener
import `in`.raltanex.R

class ExitLoadClickListener(val fragment: SwitchFundDetailsFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        InfoBottomSheet.newInstance(
            R.drawable.ic_info_blue,
            "Exit Load?",
            fragment.getString(R.string.exit_load_def)
        ).show(fragment.childFragmentManager, InfoBottomSheet::class.java.simpleName)
    }
}
