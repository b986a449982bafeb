/*
 * Posted by PageChangeListener to put the category at a pager position into that page's
 * StoriesFragment view model, looked up by the pager's fragment tag.
 */
package app.story

import com.raltanex.common.story.StoryActivity

class SelectCategoryRunnable(
    private val activity: StoryActivity,
    private val position: Int
) : Runnable {

    override fun run() {
        // FragmentStateAdapter tags pages "f" plus the page's item id, e.g. "f2".
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(
                "f${activity.adapter.getItemId(position)}"
            )
        // A missing tag gives null, and any non-StoriesFragment also fails this check, so nothing
        // is set.
        if (fragment is StoriesFragment) {
            fragment
                .viewModelLazy
                .value
                .mutableCategory
                .value = activity.adapter.categories.getOrNull(position)
        }
    }
}
