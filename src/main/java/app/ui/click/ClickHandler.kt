/*
 * Routes clicks from several unrelated views through one listener class: the integer type chooses
 * a branch, and target and payload are cast to the classes that branch expects. A type that does
 * not match its target and payload fails with a ClassCastException at the first cast. Types 0, 1
 * and 2 act on the view directly, and every other value starts the joint account submission.
 */
package app.ui.click

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import addmember.VerifyAccountViewHolder
import androidx.lifecycle.v0
import androidx.lifecycle.viewModelScope
import app.binding5.RadioSectionBinding
import app.dropdownselect.DropDownSelectFormConfig
import app.dynamicform.config.TextFormConfig
import app.ui.distribution.OverallFundAdapter
import app.ui.jointaccount.createJointAccountPost
import com.google.android.material.snackbar.Snackbar
import com.raltanex.common.model.CommonTitleCtaModel
import kotlinx.coroutines.launch
import model.joint.CreateJointAccountData
import ui.invite.joint.CreateJointAccountActivity

// Shared click listener; type picks which of the views it was attached to.
class ClickHandler(private val type: Int, private val target: Any, private val payload: Any) : View.OnClickListener {

    /**
     * Each branch reads only its own target and payload, so callers must pair them with the right
     * type.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val snackView = target as Snackbar
                val listener = payload as View.OnClickListener
                // The caller's listener runs first, and the snackbar is dismissed only after it
                // returns.
                listener.onClick(v)
                // dispatchDismiss is protected; dismiss() closes the snackbar the same way.
                snackView.dismiss()
            }
            1 -> {
                val holder = target as VerifyAccountViewHolder
                val dataModel = payload as CommonTitleCtaModel
                // Nothing happens when the model has no cta.
                dataModel.cta?.let { holder.listener.onCtaClick(it) }
            }
            2 -> {
                val view = target as RadioSectionBinding
                val holderItem = payload as OverallFundAdapter.DistributionHolder
                (view.secondLayout.layoutParams as FrameLayout.LayoutParams).apply {
                    // The flag is read before it is toggled, so each branch handles the state
                    // being left. For example, expanded true gives the height from v0.c, a visible
                    // divider and "See more", then the flag becomes false.
                    height = if (holderItem.subcategoryExpanded) {
                        v0.c(holderItem.itemView, "getContext(...)", 150).toInt()
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    // Assigning the params back is what makes the view apply the new height.
                    view.secondLayout.layoutParams = this
                }
                view.divider.visibility = if (holderItem.subcategoryExpanded) View.VISIBLE else View.GONE
                view.labelText.text = if (holderItem.subcategoryExpanded) "See more" else "See Less"
                // The toggle must come after the reads above, or every branch would be inverted.
                holderItem.subcategoryExpanded = !holderItem.subcategoryExpanded
            }
            else -> {
                val fragment = target as CreateJointAccountActivity
                val ctaModel = payload as CreateJointAccountData
                val viewModel = fragment.viewModel.value
                val primaryPostCta = ctaModel.cta?.primary
                // A missing holder or field yields null rather than throwing, and the null is
                // passed on to createJointAccountPost.
                val primaryConfig = fragment.primaryHolder?.selectedItem as DropDownSelectFormConfig?
                val fnameConfig2 = fragment.secondaryFnameField?.selectedItem as TextFormConfig?
                val lnameConfig2 = fragment.secondaryLnameField?.selectedItem as TextFormConfig?
                val panConfig2 = fragment.secondaryPanField?.selectedItem as TextFormConfig?
                val fnameConfig3 = fragment.thirdFnameField?.selectedItem as TextFormConfig?
                val lnameConfig3 = fragment.thirdLnameField?.selectedItem as TextFormConfig?
                val panConfig3 = fragment.thirdPanField?.selectedItem as TextFormConfig?
                val dropDownConfig2 = fragment.secondaryHolder?.selectedItem as DropDownSelectFormConfig?
                viewModel.accountsTracker.trackCta(primaryPostCta)
                // Launching in viewModelScope ties the request to the view model's lifetime rather
                // than to this click.
                viewModel.viewModelScope.launch { createJointAccountPost(primaryConfig, fnameConfig2, lnameConfig2, panConfig2, dropDownConfig2, viewModel, fnameConfig3, lnameConfig3, panConfig3) }
            }
        }
    }
}
