/*
 * Holds the analysis screen's one-off events in LiveData, plus a pending flag. screenEvents is the
 * same MutableLiveData object, not a read-only view, so values can be set through either name.
 */
package app.portfolio.analysis

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.viewmodel.ServiceViewModel

class PortfolioAnalysisViewModel(
    application: Application
) : ServiceViewModel(application) {

    sealed class ScreenEvent {
        data object BackPressed : ScreenEvent()
        data class OpenBrokerAnalysisScreen(
            val brokerId: Int,
        ) : ScreenEvent()
    }

    val mutableScreenEvents = MutableLiveData<ScreenEvent>()
    val screenEvents = mutableScreenEvents

    var pending: Boolean = false
}
