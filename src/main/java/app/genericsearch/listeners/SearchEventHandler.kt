/*
 * Handles search events for the activity. HandlePageConfig starts the page-data fetch with the
 * config's endpoint and the activity's deeplinkParams as the query map. It then registers the
 * activity's searchReceiver with LocalBroadcastManager for the action named by the config's
 * notification. HandleErrorState shows the message as a toast and closes the activity.
 */
package app.genericsearch.listeners

import android.content.IntentFilter
import app.common.format.showToastOnUi
import app.search.state.HandleErrorState
import app.search.state.HandlePageConfig
import app.search.state.SearchEvent
import com.raltanex.common.genericSearch.GenericSearchActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class SearchEventHandler(
    private val activity: GenericSearchActivity
) : (SearchEvent) -> Unit {

    override fun invoke(event: SearchEvent) {
        val activity = this.activity
        if (event is HandlePageConfig) {
            val viewModel = activity.viewModel
            val map = activity.deeplinkParams

            val pageConfig = event.pageConfig

            if (pageConfig != null) {
                val endpoint = pageConfig.endpoint
                if (endpoint != null) {
                    // The fetch is skipped when the config or its endpoint is null. launch returns
                    // at once, so the receiver is registered without waiting for the fetch.
                    viewModel.viewModelScope.launch {
                        viewModel.getGenericSearchPageData(endpoint, map)
                    }
                }
            }

            val reson = pageConfig!!.notification

            if (reson != null) {
                LocalBroadcastManager.getInstance(activity).registerReceiver(
                    activity.searchReceiver,
                    IntentFilter(reson)
                )
            }
        } else if (event is HandleErrorState) {
            val errorMessage = event.msg
            showToastOnUi(activity, errorMessage, 0)
            activity.finish()
        }
    }
}
