/*
 * Debounced tab click on a what-changed card: it logs "MF_What_Changed", stores the tapped tab as
 * the item view's tag, checks its radio button, then rebinds through the static bindTabs.
 */
package app.mutualfunds.explore

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.funddetails.WhatChangedTab
import feature.mutualfunds.ui.newexplore.WhatChangedViewHolder

class WhatChangedTabClickListener(
    private val holder: WhatChangedViewHolder,
    private val tab: WhatChangedTab,
    private val rb: RadioButton
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A missing analytics object skips only the log; the tag, check and rebind still run.
        holder.analytics?.onText("MF_What_Changed")
        holder.itemView.tag = tab
        rb.isChecked = true
        WhatChangedViewHolder.bindTabs(holder, tab)
    }
}
