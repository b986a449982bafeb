package app.help

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Shared by the order-details pages and their host: which page's bottom buttons are shown, and
 * the ids of events the pages hand to the host screen.
 */
class ButtonsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Whether the buttons of the page at index are shown.
     */
    data class BtnsVisibilityData(val index: Int, val isShow: Boolean)

    val visibilityLiveData = MutableLiveData<BtnsVisibilityData>()
    val visibility: LiveData<BtnsVisibilityData> = visibilityLiveData

    val eventStream = MutableLiveData<String>()

    /**
     * Events already handed to the host through eventStream, so a one-off trigger such as
     * "r-scroll" is sent at most once while this view model lives.
     */
    val trackedEvents = HashSet<String>()
}
