/*
 * Re-checks the pinned header after each adapter change, by calling controller.checkForHeader on
 * the controller's own recyclerView.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

/** HeaderPinController's adapter observer: any change to the list re-checks the pinned header. */
class BackClickListener(private val controller: HeaderPinController) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = controller.checkForHeader(controller.recyclerView)

    /**
     * Range callbacks ignore their positions and counts, because any change needs the same full
     * re-check.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
}
