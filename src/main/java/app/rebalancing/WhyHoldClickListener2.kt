/*
 * On a debounced tap, shows an info bottom sheet titled "Why hold?". Its body is two string
 * resources joined by a blank line. The sheet is attached to the fragment's child fragment
 * manager, tagged with its simple class name.
 */
package app.rebalancing

import android.view.View
import app.bottomsheet.InfoBottomSheet
import app.common.view.DebouncedClickListener
import `in`.raltanex.R

class WhyHoldClickListener2(private val fragment: SipRebalanceFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        InfoBottomSheet.Factory.newInstance(
            R.drawable.ic_info_blue, "Why hold?",
            fragment.getString(R.string.we_recommend_to_hold) + "\n\n" + fragment.getString(
                R.string.switch_recommed_why_hold
            )
        ).show(fragment.childFragmentManager, InfoBottomSheet::class.java.simpleName)

    }
}
