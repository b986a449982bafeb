/*
 * Forwards a debounced tap on a detail row to the row holder's listener, passing the item's
 * primary call-to-action when one is present.
 */
package app.rennenor.ui

import android.view.View

import app.common.view.DebouncedClickListener

import feature.stocks.ui.usminiapp.model.DetailList

class CtaClickListener(
    private val detailList: DetailList,
    private val parent: DetailListViewHolder,
): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        detailList.cta?.primary?.let {
            parent.listener?.onCtaClicked(it)
        }
    }
}
