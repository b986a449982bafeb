/*
 * Bundles the stories screen's loader flag, error texts and loaded story.
 */
package com.raltanex.common.story.model

data class StoriesViewState(
    val showLoader: Boolean = false,
    val errorMessage: String? = null,
    val errorMessageWithRetry: String? = null,
    val storyData: StoryData? = null
)
