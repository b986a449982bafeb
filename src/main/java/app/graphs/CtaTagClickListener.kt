/*
 * Handles debounced taps on a graph widget row whose itemView tag is a Holding. A Holding with a
 * showAllCta triggers its primary CTA through spacingConfig. Otherwise the holder's table is
 * rebound, and the second argument depends on expandState.
 */
package app.graphs

import android.view.View
import app.common.view.DebouncedClickListener

class CtaTagClickListener(private val holder: GraphWidgetViewHolder) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        if (holder.itemView.tag != null) {
            // Any other tag type makes the tap do nothing.
            if (holder.itemView.tag is Holding) {
                val data = holder.itemView.tag as? Holding
                if (data?.showAllCta != null) {
                    // If spacingConfig is null, this tap has no effect.
                    holder.spacingConfig?.defaultTriggerCta(data.showAllCta.primary)
                } else {
                    val mapTitle = data?.table

                    // An expandState of 0 rebinds with true. Any other value rebinds with false
                    // and then notifies onItemClick.
                    if (holder.expandState == 0) {
                        holder.bindWithDefaults(
                            mapTitle,
                            true,
                            holder.widgetData?.removeStickyColumn == true,
                            // showAllCta is null in this branch, so there is no CTA title.
                            ctaTitle = null,
                        )
                    } else {
                        holder.bindWithDefaults(
                            mapTitle,
                            false,
                            holder.widgetData?.removeStickyColumn == true,
                            // showAllCta is null in this branch, so there is no CTA title.
                            ctaTitle = null,
                        )

                        // Runs only in the nonzero branch, after the rebind, and only when
                        // onItemClick is set.
                        holder.onItemClick?.invoke(holder.k())
                    }
                }
            }
        }
    }
}
