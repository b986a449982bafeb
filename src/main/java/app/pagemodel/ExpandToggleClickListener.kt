/*
 * On a debounced click, flips the holder's expanded flag, then sends the holder its widgets and
 * CTA text again.
 */
package app.pagemodel

import android.view.View
import app.common.view.DebouncedClickListener

class ExpandToggleClickListener(private val holder: CommonCardWrapperView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.expanded = !holder.expanded
        val items = holder.data?.data?.widgets
        holder.setItems(items)
        holder.setCtaText(holder.data?.data)
    }
}
