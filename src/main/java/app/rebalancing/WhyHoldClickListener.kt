/*
 * Opens the Why hold? info bottom sheet for SwitchFundDetailsFragment, and the
 * DebouncedClickListener base ignores repeat taps within 500 ms.
 */
package app.rebalancing

import android.view.View
import app.bottomsheet.InfoBottomSheet
import app.common.view.DebouncedClickListener
import `in`.raltanex.R

class WhyHoldClickListener(
    private val fragment: SwitchFundDetailsFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // The message joins two string resources with a blank line between them. The sheet is
        // shown on the fragment's child fragment manager, tagged with the sheet class's simple
        // name.
        InfoBottomSheet.newInstance(
            R.drawable.ic_info_blue,
            "Why hold?",
            "${fragment.getString(R.string.we_recommend_to_hold)}\n\n" +
                    fragment.getString(R.string.switch_recommed_why_hold)
        ).show(
            fragment.childFragmentManager,
            InfoBottomSheet::class.java.simpleName
        )
    }
}
