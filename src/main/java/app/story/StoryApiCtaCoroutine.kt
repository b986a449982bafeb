/*
 * Runs a CTA's request. Without a request or url it does nothing; otherwise it launches
 * FetchCurrentStoriesCoroutine in the view model's scope.
 */
package app.story

import com.raltanex.common.model.Cta
import extensions.scopeOf
import kotlinx.coroutines.launch

class StoryApiCtaCoroutine(
    private val cta: Cta,
    private val viewModel: StoryViewModel
) {

    operator fun invoke() {
        val request = cta.request ?: return
        val url = request.url ?: return
        val params = request.queryParams ?: HashMap()
        // launch returns immediately, so invoke does not wait for the fetch.
        scopeOf(viewModel).launch {
            FetchCurrentStoriesCoroutine(viewModel, url, params)()
        }
    }

}
