/*
 * Shows or hides the loading group from the state's showLoader flag. While it is set, the group is
 * visible and the lottie plays; otherwise the animation is cancelled and the group hidden.
 */
package app.story

import app.common.view.hide
import app.common.view.show
import com.raltanex.common.story.StoryActivity
import com.raltanex.common.story.model.StoriesViewState

/** Shows the loading group (lottie and text) while the first load runs. */
class StoryLoaderObserver(private val activity: StoryActivity) : (StoriesViewState) -> Unit {
    override fun invoke(state: StoriesViewState) {
        if (state.showLoader) {
            activity.binding.loadingGroup.show()
            activity.binding.lottieLoader.playAnimation()
        } else {
            // Cancels the animation before hiding the group, so it does not keep running out of
            // sight.
            activity.binding.lottieLoader.cancelAnimation()
            activity.binding.loadingGroup.hide()
        }
    }
}
