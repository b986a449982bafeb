package app.howitworks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block HowItWorksBottomSheetActivity launches in the view model's scope: asks the view model
 * for the bottom sheet's data with the screen's deep-link query parameters. The continuation
 * argument is unused.
 */
class FetchHowItWorksDataJob(
    private val viewModel: HowItWorksViewModel,
    private val queryParams: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getHowItWorksBottomSheetData(queryParams)
    }
}
