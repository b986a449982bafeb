/*
 * When a page is selected, finds its holder in the ViewPager2's inner RecyclerView. It then
 * attaches a ViewMeasureListener so the pager resizes after the page's next layout.
 */
package app.widget.nomination

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ViewPagerPageCallback(private val owner: TabContainerWidget): ViewPager2.OnPageChangeCallback(){
    override fun onPageSelected(position: Int) {
        // Re-measure the selected page once it has been laid out
        owner.binding.viewpager.post {
            (owner.binding.viewpager[0] as RecyclerView).findViewHolderForAdapterPosition(position)
                ?.let {
                    val view = it.itemView
                    view.addOnLayoutChangeListener(ViewMeasureListener(view, owner))
                }
        }
    }
}
