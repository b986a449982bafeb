package app.story

/**
 * Fetches the stories an "api" CTA names (its request url and query) for the story on screen;
 * the answer reaches the fragment through the view model's storiesFeed.
 */
class FetchCurrentStoriesCoroutine(
    private val viewModel: StoryViewModel,
    private val url: String,
    private val params: Map<String, String>
) {
    suspend operator fun invoke() {
        viewModel.loadCurrentStories(url, params)
    }
}
