/*
 * Links a swipe-back layout to the story activity: it fades the background as progress grows and
 * finishes the activity when toRight is true.
 */
package app.story

import android.view.View
import com.gw.swipeback.SwipeBackLayout
import com.raltanex.common.story.StoryActivity
import app.ui.binding.StoryActivityBinding

class SwipeBackListener(
    private val binding: StoryActivityBinding,
    private val activity: StoryActivity
) : SwipeBackLayout.c {
    override fun a(mView: View, progress: Float) {
        // Alpha falls as progress rises, e.g. progress 0.3 gives alpha 0.7.
        binding.backgroundView.alpha = 1 - progress
    }

    override fun b(mView: View, toRight: Boolean) {
        if (toRight) {
            activity.finish()
        }
    }
}
