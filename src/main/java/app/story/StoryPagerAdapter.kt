/*
 * Pager adapter with one StoriesFragment page per category, each tagged with a stable id taken
 * from a counter. categories and itemIds stay index-aligned, and ids only grow, so
 * FragmentStateAdapter can match pages to their ids after inserts.
 */
package app.story

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.resource.CoreActivity
import com.raltanex.common.story.model.Category

class StoryPagerAdapter(activity: CoreActivity) : FragmentStateAdapter(activity) {

    val categories: ArrayList<Category> = ArrayList()

    private val itemIds: ArrayList<Long> = ArrayList()
    private var nextItemId: Long = 0L

    /**
     * A null position appends; otherwise the category goes at that index and later pages shift.
     * Returns the index used, e.g. appending to three categories returns 3.
     */
    fun insertCategory(item: Category, position: Int?): Int {
        return if (position == null) {
            categories.add(item)
            itemIds.add(nextItemId++)
            notifyItemInserted(categories.size - 1)
            categories.size - 1
        } else {
            categories.add(position, item)
            itemIds.add(position, nextItemId++)
            notifyItemInserted(position)
            position
        }
    }

    override fun getItemCount(): Int = categories.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        return StoriesFragment()
    }
}
