package app.toggles

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerToolbarBinding

/*
Flattens the toolbar and hides the title when the list settles at its
top; raises the toolbar and shows the title when the list is dragged.
 */
internal class ScrollFabListener(private val binding: RecyclerToolbarBinding) : RecyclerView.OnScrollListener() {
    /**
     * Acts only on the idle and dragging states; the settling state leaves the toolbar unchanged.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        with (binding) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                    val view = (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(0)!!
                    // The top matching the padding means the list is fully scrolled up, not partly
                    // showing its first row.
                    if (view.top == recyclerView.paddingTop) {
                        // The alpha checks keep the fade from restarting on every repeated state
                        // event.
                        if (titleText.alpha != 0f) {
                            toolbar.translationZ = 0F
                            titleText.animate().alpha(0f)
                        }
                        return
                    }
                }
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (titleText.alpha != 1f) {
                    toolbar.translationZ = 50F
                    titleText.animate().alpha(1f)
                }
            }
        }
    }
}
