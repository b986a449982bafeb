/*
 * Applies the category data from every view state to the fragment whenever that data is present
 * and the view is valid; no once-only guard applies.
 */
package app.story

import com.raltanex.common.story.model.StoriesViewState

class StoryDataObserver(private val fragment: StoriesFragment) : (StoriesViewState) -> Unit {
    override fun invoke(state: StoriesViewState) {
        state.storyData?.data?.let {
            if (fragment.isViewValid()) {
                fragment.setupCategory(it)
            }
        }
    }
}
