package app.chip

import android.widget.CompoundButton
import analytics.AnalyticsHelper
import app.talvirex.EmailRefreshBottomSheet

/**
 * The email refresh sheet's checkbox listener; the tag must be an EmailRefreshBottomSheet, or the
 * cast throws. (The R8 build had also merged Material's own Chip check-state handling, eventMask 0,
 * into this class; the Material library does that itself, and the app passes 1.)
 */
class CheckedChangeListener(
    private val tag: Any,
    private val eventMask: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (eventMask) {
            else -> {
                val bottomSheet = tag as EmailRefreshBottomSheet
                // Only unchecking is tracked, and checking sends no event.
                if (!isChecked) {
                    AnalyticsHelper.trackFragment(bottomSheet, "Email ID Unchecked MF Refresh", emptyArray<Pair<String?, Any?>>(), false)
                }
            }
        }
    }

}
