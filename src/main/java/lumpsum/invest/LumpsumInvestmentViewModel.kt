/*
 * Holds the state that the lumpsum extension functions share. That state is the chosen fund, the
 * entered amount, the view-state and nav-link events, and one tracking object that those functions
 * fill in and pass along.
 */
package lumpsum.invest

import android.app.Application
import app.livedata.SingleLiveEvent
import com.raltanex.common.investments.sip.model.LumpsumSipPageViewTracking
import com.raltanex.common.model.sip.InvestmentInfoData
import feature.mutualfunds.models.explore.SIPLumpsumInvestmentViewState
import lumpsum.FolioSelectionViewModel

class LumpsumInvestmentViewModel(application: Application) : FolioSelectionViewModel(application) {
    var selectedFund: InvestmentInfoData? = null
    /**
     * The CTA action reads this amount, so it must be set before fetchCtaData runs.
     */
    var amount: Long = 0
    val navLinkEvent: SingleLiveEvent<String> = SingleLiveEvent()

    val viewState = SingleLiveEvent<SIPLumpsumInvestmentViewState>()
    /**
     * This is the same event object as viewState, exposed under a second name.
     */
    val state: SingleLiveEvent<SIPLumpsumInvestmentViewState> = viewState

    /**
     * This object is created once per view model, so fields written by the separate fetches add up
     * on the same instance.
     */
    val pageViewTracking = LumpsumSipPageViewTracking()

}
