package valretra

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that opens the given deeplink from the fragment
 * */
class OpenDeeplinkCoroutine(private val fragment: ValreTraFragment, private val deeplink: String) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Opens the stored deeplink through the fragment when the coroutine runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.openDeeplink(deeplink)
    }
}
