/*
 * Toggles a redeem-info row between expanded and collapsed on each debounced click, keeping the
 * holder's expanded flag, its radio button and the detail views in step.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import app.common.view.fadeIn
import app.common.view.hide
import app.common.view.show
import feature.mutualfunds.ui.newexplore.RedeemInfoViewHolder

class ToggleVisibilityClickListener(private val holder: RedeemInfoViewHolder) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.apply {
            // also returns the flag as read before its block, so exactly one branch runs: true
            // collapses and .not() then skips expanding; false skips the block and expands.
            if (holder.expanded.also {
                    if (it) {
                        // The event is logged only when collapsing, and only if both an event name
                        // and a listener are set.
                        holder.eventName?.let { name -> holder.listener?.onText(name) }
                        expanded = false
                        binding.selectRadio.isChecked = false
                        binding.visibilityGroup.hide()
                        binding.disclaimerText.hide()
                        binding.additionalInfoParent.hide()
                        binding.progressbar.hide()
                    }
                }.not()) {
                expanded = true
                binding.selectRadio.isChecked = true
                binding.visibilityGroup.show()
                binding.disclaimerText.fadeIn()
                updateAdditionalInfoVisibility()
                // The progress bar follows showProgress when expanding but is always hidden on
                // collapse.
                if (showProgress) binding.progressbar.show() else binding.progressbar.hide()
            }
        }
    }
}
