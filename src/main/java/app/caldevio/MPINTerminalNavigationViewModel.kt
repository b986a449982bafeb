package app.caldevio

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

class MPINTerminalNavigationViewModel(val repository: NavigationDependencies) :
    ViewModel() {

    /**
     * Each HandleApiCtaCoroutine run sets exactly one state here.
     */
    val navigationEvents: SingleLiveEvent<NavigateToState> = SingleLiveEvent()

    /** Posts [body] to the cta's [url] and turns the answer into one navigation state. */
    suspend fun handleApiCta(url: String, body: String) = HandleApiCtaCoroutine(this, url, body).execute()

}
