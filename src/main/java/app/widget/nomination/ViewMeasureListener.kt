/*
 * One-shot layout listener that sizes the view pager to fit a page. It measures the page at its
 * current width with unbounded height. The pager's height is then set to the measured result.
 */
package app.widget.nomination

import android.view.View
import android.view.ViewGroup

class ViewMeasureListener(private val view: View, private val owner: TabContainerWidget) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        layOut: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so the layout pass triggered by setting layoutParams below does not call
        // this listener again.
        layOut.removeOnLayoutChangeListener(this)
        // Exact width plus an UNSPECIFIED height spec of 0 lets the page report its full content
        // height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ))
        val layoutParams = owner.binding.viewpager.layoutParams as ViewGroup.MarginLayoutParams
        if (layoutParams.height != view.measuredHeight) {
            layoutParams.height = view.measuredHeight
        }
        // Setting layoutParams requests a new layout even when the height was already correct.
        owner.binding.viewpager.layoutParams = layoutParams
    }
}
