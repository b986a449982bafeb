package app.chip

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import app.analytics.EventTracker
import app.talvirex.EmailRefreshBottomSheet
import pb.a_2

/**
 * One listener for two uses chosen by eventMask. The tag must be a Chip for 0 and an
 * EmailRefreshBottomSheet otherwise, or the cast throws.
 */
class CheckedChangeListener(
    private val tag: Any,
    private val eventMask: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // 0: chip check-state handling; otherwise: email refresh sheet tracking
        when (eventMask) {
            0 -> {
                val chip = tag as Chip
                val chipDelegate = chip.k
                if (chipDelegate != null) {
                    val chipDrawable = (chipDelegate as a_2).a
                    val shouldBeChecked = if (isChecked) {
                        chipDrawable.a(chip)
                    } else {
                        chipDrawable.e(chip, chipDrawable.e)
                    }

                    if (shouldBeChecked) {
                        chipDrawable.d()
                    }
                }

                // The chip's own listener runs after the delegate step, whether or not a delegate
                // exists.
                val listener = chip.j
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked)
                }
            }
            else -> {
                val bottomSheet = tag as EmailRefreshBottomSheet
                // Only unchecking is tracked, and checking sends no event.
                if (!isChecked) {
                    EventTracker.trackEvent(bottomSheet, "Email ID Unchecked MF Refresh", emptyArray(), false)
                }
            }
        }
    }

}
