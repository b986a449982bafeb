package app.ui

import androidx.recyclerview.widget.RecyclerView

/** HeaderPinController's scroll listener: records the scroll direction and re-checks the pinned header. */
class BookProfitClickListener(private val controller: HeaderPinController) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy != 0) controller.scrollDirection = if (dy > 0) 1 else 0
        controller.checkForHeader(recyclerView)
    }
}
