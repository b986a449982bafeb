package rewards.ui

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the share tap launches: downloads the share image at svgUrl and opens the share
 * chooser with it and the title (text only when the image cannot be loaded).
 */
class BuyCoroutine(
    private val fragment: ClaimedCardDetailFragment,
    private val svgUrl: String,
    private val title: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        downloadAndOpenIntentChooser(fragment, svgUrl, title)
    }
}
