/*
 * Debounced share click on a what-changed card that wraps the data's share payload in CtaDetails
 * and hands it to the holder's navigator.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.CtaDetails
import feature.mutualfunds.models.funddetails.WhatChangedData
import feature.mutualfunds.ui.newexplore.WhatChangedViewHolder

class DebouncedShareCtaListener(
    private val holder: WhatChangedViewHolder,
    private val data: WhatChangedData
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // With no navigator set, the click is ignored.
        holder.navigator?.onCtaSelected(CtaDetails(data.share))
    }
}
