/*
 * Click handler that forwards each click to the empty-state holder's onAddClick, with the 500 ms
 * debounce passed to its base class.
 */
package otherasset2

import android.view.View
import feature.aif.ui.list.OtherAssetAdapter
import app.common.view.DebouncedClickListener

class InvokeOnClickListener(
    private val handler: OtherAssetAdapter.EmptyViewHolder
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        handler.onAddClick()
    }
}
