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
     * Same instance as stateLiveData, so values set under either name reach the same observers.
     */
    val viewState: SingleLiveEvent<CreateJointAccountViewState> = stateLiveData
    var hasLoaded = false
    var formType: String? = null
}
