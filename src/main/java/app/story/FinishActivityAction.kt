/*
 * Finishes the story activity when invoked, as a no-argument callback such as ErrorDialogBuilder's
 * Exit button.
 */
package app.story

import com.raltanex.common.story.StoryActivity

class FinishActivityAction(private val activity: StoryActivity): () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
