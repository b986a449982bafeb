package aa.linking

import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository
import app.livedata.SingleLiveEvent

class AccountAggregatorLinkingWebviewViewModel(val commonRepo: CommonRepository) : ViewModel() {
    val viewStateEvent: SingleLiveEvent<AccountAggregatorLinkingWebviewViewState> = SingleLiveEvent()
    val viewState: SingleLiveEvent<AccountAggregatorLinkingWebviewViewState> = viewStateEvent
    var metaData = HashMap<String, String>()

    /** The page's postMessage payload: a JSON status posted back with the consent metadata. */
    suspend fun onWebViewResponse(response: String) = PostFinvuConsentCoroutine(this, response)()
}
