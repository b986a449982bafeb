/*
 * Gives the joint-account screen its repository, tracker and shared state. loadScreenConfig passes
 * the deep link's query map to getScreenConfig, which sets formType and emits states on
 * stateLiveData.
 */
package app.ui.jointaccount

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import fentatix.CtaEventTracker
import data.family.FamilyDashboardRepository

class CreateJointAccountViewModel(
    val repository: FamilyDashboardRepository,
    val accountsTracker: CtaEventTracker
) : ViewModel() {
    val stateLiveData = SingleLiveEvent<CreateJointAccountViewState>()
    /**
     * This is the same object as stateLiveData, given a second name for observers.
     */
    val viewState: SingleLiveEvent<CreateJointAccountViewState> = stateLiveData
    var hasLoaded = false
    var formType: String? = null

    /** Requests the form config for the deep link's query map (see getScreenConfig). */
    fun loadScreenConfig(queryMap: Map<String, String>) = getScreenConfig(queryMap)
}
