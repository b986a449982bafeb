/*
 * Each time the fragment reaches RESUMED, waits 200 ms, then shows the saved story index if one is
 * set and clears it so it is restored only once.
 */
package app.story

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

suspend fun StoriesFragment.ObserveViewModelJob() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Short wait before restoring the saved story
        delay(200)
        savedIndex?.let {
            showStory(it)
            savedIndex = null
        }
    }
}
