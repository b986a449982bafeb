package app.cards

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** setRefreshColors(layout) on the layout it is called on. */
@JvmName("setRefreshColorsOf")
fun SwipeRefreshLayout.setRefreshColors() = setRefreshColors(this)
