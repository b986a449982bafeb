/*
 * Turns a plan card's CTA click into holder.callback.onCtaClick with that card's button, passing
 * 2000L to the DebouncedClickListener base.
 */
package app.insurance.explore

import android.view.View
import ui.home.InsuranceItem
import app.common.view.DebouncedClickListener

class CtaDebouncedClickListener(
    private val holder: InsuranceViewHolder,
    private val planCard: InsuranceItem.InsurancePlanCardItem
) : DebouncedClickListener(2000L) {
    override fun onDebouncedClick(v: View) {
        holder.callback.onCtaClick(planCard.button)
    }
}
