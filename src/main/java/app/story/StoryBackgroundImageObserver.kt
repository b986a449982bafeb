package app.story

import com.raltanex.common.story.StoryActivity
import com.raltanex.common.story.model.StoriesViewState

/**
 * A further page or category loaded in the background is added to the pager: after the current
 * pages for a next link, at the front (and shown) for a previous one, which is the case when the
 * user is on the first page.
 */
class StoryBackgroundImageObserver(private val activity: StoryActivity) : (StoriesViewState) -> Unit {
    override fun invoke(state: StoriesViewState) {
        val category = state.storyData?.data ?: return
        val pager = activity.binding.viewpager
        if (pager.currentItem == 0 && activity.adapter.itemCount > 0 && activity.loadingPrevious) {
            activity.loadingPrevious = false
            activity.adapter.insertCategory(category, 0)
            pager.setCurrentItem(0, false)
        } else {
            activity.adapter.insertCategory(category, null)
        }
    }
}
