/*
 * Sealed set of story events, so a when over StoryAction must cover all three cases.
 */
package com.raltanex.common.story.model

sealed class StoryAction {
    data class StoryChanged(val selectLeftStory: Boolean) : StoryAction()
    data class StoryLiked(val position: Int) : StoryAction()
    data class StoryPause(val pause: Boolean) : StoryAction()
}
