/*
 * Toggles the limit-setup section of the add-mandate screen on each click. It flips the activity's
 * hasSetupCompleted flag, then uses the new value to set visibility. True shows the seekbar
 * parent, points the max-limit label's arrow up and fades the layout to full alpha. False hides
 * it, points the arrow down and fades it to zero.
 */
package mandate.ui

import android.view.View
import app.common.view.DebouncedClickListener
import app.common.view.hideView
import app.common.view.showView
import feature.payment.ui.mandate.generic.GenericAddMandateActivity
import `in`.raltanex.R

class DetailsToggleClickListener(
    private val activity: GenericAddMandateActivity
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The flag is flipped before it is read, so detailsVisibility holds the new state, not the
        // old one.
        activity.hasSetupCompleted = !activity.hasSetupCompleted
        // binding!! throws if the activity's binding is null when the click arrives.
        activity.binding!!.apply {
            val detailsVisibility = activity.hasSetupCompleted

            if (detailsVisibility) {
                layoutGenericAddMandateSeekbarParent.apply {
                    this.showView()
                }
                tvGenericAddMandateSetupMaxlimitText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0, R.drawable.ic_arrow_up_2, 0
                )

                layoutGenericAddMandateSeekbarParent.animate().alpha(1f)
            } else {
                layoutGenericAddMandateSeekbarParent.apply {
                    this.hideView()
                }
                tvGenericAddMandateSetupMaxlimitText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.ic_arrow_down_2, 0
                )
                layoutGenericAddMandateSeekbarParent.animate().alpha(0f)
            }
        }
    }
}
