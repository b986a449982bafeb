package app.story

import com.raltanex.common.story.StoryActivity

class SelectCategoryRunnable(
    private val activity: StoryActivity,
    private val position: Int
) : Runnable {

    override fun run() {
        // FragmentStateAdapter tags pages "f" plus item id, here the position, e.g. "f2".
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(
                "f${activity.binding.viewpager.currentItem}"
            )
        if (fragment is StoriesFragment) {
            fragment
                .viewModelLazy
                .value
                .mutableCategory
                .value = activity.adapter.categories.getOrNull(position)
        }
    }
}
