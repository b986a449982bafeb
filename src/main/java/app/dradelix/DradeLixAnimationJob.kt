package app.dradelix

import com.raltanex.common.model.StoryPreviews
import com.raltanex.common.story.preview.DradeLixViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DradeLixAnimationJob(private val holder: DradeLixViewHolder, private val previews: List<StoryPreviews>?) {

    /**
     * Animates through list of story previews.
     * Shows a story from previews till last story.
     * Then shows first story again as next story and reports the current position.
     */
    suspend fun animate() {
        // With null previews nothing is shown in the loop, and the final block still binds null at
        // index 0 and reports.
        previews?.forEachIndexed { index, item ->
            withContext(Dispatchers.Main) { holder.bindPreview(item, index) }
            // Waits on the caller's context, not Main; a missing previewDuration falls back to
            // 1000 ms.
            delay(item.previewDuration ?: 1000L)
        }
        withContext(Dispatchers.Main) {
            // Reports holder.currentIndex as read after this rebind to the first preview.
            holder.bindPreview(previews?.firstOrNull(), 0)
            holder.onPreviewFinished(holder.currentIndex)
        }
    }
}
