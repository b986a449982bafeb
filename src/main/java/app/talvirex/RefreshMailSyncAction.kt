package app.talvirex

import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexViewModel
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.CoroutineScope

/**
 * Syncs the given connected emails again. On success the loading state ends, the answer's message
 * goes to [onSuccess] and the screen is fetched again; a failure shows its message.
 */
internal class RefreshMailSyncAction(
    private val viewModel: MutualFundsTalviRexViewModel,
    private val emails: List<String>,
    private val onSuccess: (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = RemoteSource.safeApiCall { viewModel.mutualFundsRepo.refreshMailSync(emails) }) {
            is Result.Success -> {
                viewModel.mutableLoadingEvent.value = TalviRexViewEvent(loading = false)
                onSuccess(result.data.toastMsg ?: result.data.message)
                viewModel.fetchScreenData()
            }
            is Result.Error -> viewModel.mutableLoadingEvent.value =
                TalviRexViewEvent(loading = false, error = result.error.message)
            else -> viewModel.mutableLoadingEvent.value =
                TalviRexViewEvent(loading = false, error = "Something went wrong. Please try again later.")
        }
    }
}

/**
 * After a successful sync: opens the sync card's success link when it has one, else shows the
 * answer's message (dismissing the loading sheet either way).
 */
internal class TrackingSuccessNavlinkHandler(private val viewModel: MutualFundsTalviRexViewModel) : (String?) -> Unit {
    override fun invoke(message: String?) {
        val link = viewModel.statusCardData.value?.trackingSuccessNavlink?.android
        if (link.isNullOrEmpty()) {
            viewModel.showMessage(message)
        } else {
            viewModel.mutableLoadingEvent.value = TalviRexViewEvent(loading = false, dismiss = true)
            viewModel.mutableUiEvent.value = TalviRexViewEvent(text = link)
        }
    }
}

/**
 * Saves the auto-refresh switch of one tracked module; a failure shows its message and the screen
 * is fetched again so the switch shows the stored state.
 */
internal class UpdateRefreshPreferencesCoroutine(
    private val viewModel: MutualFundsTalviRexViewModel,
    private val moduleId: Int,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = RemoteSource.safeApiCall { viewModel.mutualFundsRepo.updateRefreshPreferences(moduleId, enabled) }) {
            is Result.Success -> Unit
            is Result.Error -> {
                viewModel.mutableUiEvent.value = TalviRexViewEvent(error = result.error.message)
                viewModel.fetchScreenData()
            }
            else -> viewModel.fetchScreenData()
        }
    }
}
