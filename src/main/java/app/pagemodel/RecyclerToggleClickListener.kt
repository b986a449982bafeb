/*
 * On a debounced click, flips the recycler's visibility based on whether it is currently VISIBLE,
 * and turns the icon to 180° when showing it or 0° when hiding it.
 */
package app.pagemodel

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.binding.CarouselPageBinding
import app.ui.setViewVisible

class RecyclerToggleClickListener(private val holder: CarouselPageBinding) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val shouldBeVisible = holder.recycler.visibility != View.VISIBLE
        holder.icCollapse.rotation = if (shouldBeVisible) 180f else 0f
        holder.recycler.setViewVisible(shouldBeVisible)
    }
}
