package app.story

import app.dialogs.CommonDialogBuilder
import com.raltanex.common.story.StoryActivity
import com.raltanex.common.story.model.StoriesViewState

/**
 * First load of the story screen: the category that came back becomes the pager's first page;
 * an error shows a dialog whose only button closes the screen.
 */
class StoryActivityStateObserver(private val activity: StoryActivity) : (StoriesViewState) -> Unit {
    override fun invoke(state: StoriesViewState) {
        if (state.errorMessage != null) {
            CommonDialogBuilder(activity) { ErrorDialogBuilder(state, activity)(this) }.build().show()
            return
        }
        state.storyData?.data?.let { activity.adapter.insertCategory(it, null) }
    }
}
