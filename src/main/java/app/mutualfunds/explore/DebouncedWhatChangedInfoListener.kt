/*
 * Debounced info click on a what-changed card that passes its display name and bottom-sheet info
 * to the holder's onCtaClick callback.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.funddetails.WhatChangedData
import feature.mutualfunds.ui.newexplore.WhatChangedViewHolder

class DebouncedWhatChangedInfoListener(
    private val holder: WhatChangedViewHolder,
    private val data: WhatChangedData
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A null bottomsheetInfo ends the click without calling back; a null display name becomes
        // empty.
        holder.onCtaClick?.invoke(
            data.displayName.orEmpty(),
            data.bottomsheetInfo ?: return
        )
    }
}
