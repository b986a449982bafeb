package stp.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsHelper
import kotlinx.coroutines.launch
import app.resource.UiState
import feature.mutualfunds.models.stp.CtaDataStp
import feature.mutualfunds.models.stp.StpCalculatorData
import feature.mutualfunds.models.stp.StpMastheadContent
import lumpsum.FolioSelectionViewModel

class StpEducationViewModel(application: Application) : FolioSelectionViewModel(application) {
    sealed class ViewState {
        data class EducationViewState(
            val roboStpData: List<Any>,
            val normalStpData: List<Any>,
            val stpHeaderData: StpMastheadContent?,
            val ctaDataStp: CtaDataStp?
        ) : ViewState()
    }


     /**
      * Holds the screen state. state and stateLiveData return this same instance.
      */
     val stateHolderLazy = lazy {
        MutableLiveData<UiState<ViewState?>>()
    }
    val state get() = stateHolderLazy.value
    /**
     * Reading the value here forces the lazy during construction.
     */
    val stateLiveData = state


    init {
        // The holder is created eagerly but not kept.
        lazy {
            MutableLiveData<Any>()
        }.value
    }

    /**
     * Filled by fetchCalculatorDataCoroutine. calculatorResult is the same instance, created at
     * construction.
     */
    val calculatorResultHolderLazy = lazy {
        MutableLiveData<UiState<StpCalculatorData?>>()
    }
    val calculatorResult = calculatorResultHolderLazy.value




    /** Loads the STP education screen (robo and normal STP widgets, masthead, CTA) into state. */
    fun getEducationData(requestParams: Map<String, String>) {
        viewModelScope.launch { fetchStpEducationData(this@StpEducationViewModel, requestParams) }
    }

    /** Recomputes the calculator for the amount and years; without calculator data nothing runs. */
    fun fetchCalculatorData(amount: String, years: String, data: StpCalculatorData?) {
        data ?: return
        viewModelScope.launch { fetchCalculatorDataCoroutine(this@StpEducationViewModel, amount, years, data) }
    }

    /**
     * The info action on a card of the education screen: reported with the CTA's action id and
     * whether the robo and normal options were on screen. Without CTA data nothing is sent.
     */
    fun onCtaActionRecieved(ctaData: CtaDataStp?, option: ViewState.EducationViewState?) {
        ctaData ?: return
        AnalyticsHelper.trackFragmentPairs(
            getApplication<Application>(), "MF_STP_Education_Info_Click", arrayOf(
                "cta_action_id" to ctaData.ctaActionId,
                "robo_shown" to (option?.stpHeaderData?.roboContent != null),
                "normal_shown" to (option?.stpHeaderData?.normalContent != null)
            ), false
        )
    }
}
