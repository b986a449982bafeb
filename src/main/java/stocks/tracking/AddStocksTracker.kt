/*
 * Sends analytics events tied to an activity, running each report on the IO dispatcher within that
 * activity's lifecycle scope.
 */
package stocks.tracking

import analytics.AnalyticsHelper
import androidx.fragment.app.FragmentActivity
import app.viewutil.LifecycleScopes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddStocksTracker (private val fragmentActivity: FragmentActivity?) {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun trackEvent(eventName: String, attris: List<Pair<String, Any>>){
        // A null activity drops the event silently; the activity is also passed as the tracking
        // context.
        fragmentActivity?.let {
            LifecycleScopes.getLifecycleScope(it).launch(ioDispatcher) {
                AnalyticsHelper.trackContextEvent(it, eventName, attris)
            }
        }
    }}
