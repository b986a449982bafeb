package app.common.view

import androidx.recyclerview.widget.RecyclerView

/** Drops the list's item animator, so changed rows are redrawn in place without animating. */
fun RecyclerView.disableItemAnimations() {
    itemAnimator = null
}
