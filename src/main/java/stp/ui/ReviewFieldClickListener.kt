/*
 * Forwards a debounced click to the holder's click handler with the field's info; nothing happens
 * while that handler is null.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.stp.ReviewFieldData

internal class ReviewFieldClickListener(
    private val fragment: ReviewFieldViewHolder,
    private val fieldData: ReviewFieldData
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.clickHandler?.onInfoContentSelected(fieldData.fieldInfo)
    }
}
