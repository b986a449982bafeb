/*
 * View model that turns refresh, retry and error requests into TransactionEvent values on one
 * LiveData, and sends analytics events with the application context.
 */
package transaction2

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import analytics.AnalyticsHelper

open class TransactionViewModel(application: Application) : AndroidViewModel(application) {
    val mutableEvents = MutableLiveData<TransactionEvent>()
    /**
     * Same instance as mutableEvents.
     */
    val events: MutableLiveData<TransactionEvent> = mutableEvents

    fun refresh() {
        // setValue must run on the main thread, and LiveData keeps only the latest event, which a
        // newly attached observer receives again.
        mutableEvents.setValue(TransactionEvent.Refresh)
    }

    fun retry() {
        mutableEvents.setValue(TransactionEvent.Retry)
    }

    fun showError(message: String) {
        mutableEvents.setValue(TransactionEvent.ShowError(message))
    }

    fun trackEvent(event: String) {
        AnalyticsHelper.track(getApplication<Application>(), event, emptyArray(), false)
    }
}
