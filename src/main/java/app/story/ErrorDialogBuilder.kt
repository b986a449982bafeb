/*
 * Fills a common dialog builder with a fixed "Error" title, the view state's error message as
 * content, and an "Exit" positive button that finishes the story activity through
 * FinishActivityAction.
 */
package app.story

import app.dialogs.CommonDialogBuilder
import com.raltanex.common.story.StoryActivity
import com.raltanex.common.story.model.StoriesViewState

class ErrorDialogBuilder(
    private val state: StoriesViewState,
    private val activity: StoryActivity
) : (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.apply {
            title = "Error"
            content = state.errorMessage
            setPositiveButton(
                "Exit",
                action = FinishActivityAction(activity)
            )
        }
    }
}
