package app.caldevio

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

class MPINTerminalNavigationViewModel(val repository: NavigationDependencies) :
    ViewModel() {

    /**
     * Each HandleApiCtaCoroutine run sets exactly one state here.
     */
    val navigationEvents: SingleLiveEvent<NavigateToState> = SingleLiveEvent()

}
