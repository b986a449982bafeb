package amountutils

import androidx.recyclerview.widget.RecyclerView

/** Scrolls the list smoothly until the item at [position] is on screen. */
fun RecyclerView.scrollToItemPosition(position: Int) = smoothScrollToPosition(position)
