package stp.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.resource.UiState
import feature.mutualfunds.models.stp.CtaDataStp
import feature.mutualfunds.models.stp.StpCalculatorData
import feature.mutualfunds.models.stp.StpMastheadContent
import lumpsum.FolioSelectionViewModel

class StpEducationViewModel(application: Application) : FolioSelectionViewModel(application) {
    sealed class ViewState {
        data class StpEducationViewStateData(
            val roboStpData: List<Any>,
            val normalStpData: List<Any>,
            val stpHeaderData: StpMastheadContent?,
            val ctaDataStp: CtaDataStp?
        ) : ViewState()
    }


     /**
      * Holds the screen state. getState and stateLiveData return this same instance.
      */
     val stateHolderLazy = lazy {
        MutableLiveData<UiState<ViewState?>>()
    }
    fun getState() = stateHolderLazy.value
    /**
     * Reading the value here forces the lazy during construction.
     */
    val stateLiveData = getState()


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




}
