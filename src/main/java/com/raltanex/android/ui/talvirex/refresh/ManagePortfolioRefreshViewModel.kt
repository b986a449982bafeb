/*
 * Holds the state of the manage-refresh screen: it loads the asset's current value (NPS overview
 * or mutual fund summary, chosen from investmentType) and the connected-email refresh preferences
 * into two LiveData, and a RefreshStateMerger combines them into the row list exposed as
 * refreshItems. The action classes in this package read and write its public and internal
 * LiveData, so they share state through this instance rather than through return values. Each
 * fetch sets its LiveData to Idle before the request and to Success or Failure after it, so the
 * merged rows show Idle during a reload unless the email result is already Success.
 */
package com.raltanex.android.ui.talvirex.refresh

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.EmailRefreshResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import app.data.coroutines.CommonRepository
import kotlinx.coroutines.launch
import app.talvirex.TrackingType
import feature.mutualfunds.data.MutualFundRepository
import otherasset.OtherAssetRepository
import app.resource.UiState

class ManageMutualFundRefreshViewModel(
    investmentType: Int?,
    private val mfRepo: MutualFundRepository,
    private val npsRepo: OtherAssetRepository,
    private val commonRepo: CommonRepository,
    application: BaseApplication
) : AndroidViewModel(application) {

    val investmentType = investmentType

    /**
     * investmentType 9 selects NPS; any other value, including null, selects MF.
     */
    fun getTrackingType() = if (investmentType == 9) TrackingType.NPS else TrackingType.MF

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    /**
     * Public and mutable so that OnRefreshSelectedAction can post ShowEmails events to it.
     */
    val mutableEmailState = MutableLiveData<RefreshEmailState>()
    val emailState: LiveData<RefreshEmailState> = mutableEmailState

    private val mutableAssetDetail = MutableLiveData<UiState<RefreshItem.CurrentValueView>>()

    /**
     * The action classes read this and use its data only while it holds Success.
     */
    val emailRefreshResult = MutableLiveData<UiState<EmailRefreshResponse>>()

    /**
     * Built lazily, so the combined LiveData exists only once refreshItems is first read.
     */
    private val updatePreferencesAction by lazy {
        emailRefreshResult.combineWith(
            mutableAssetDetail,
            RefreshStateMerger(this)
        )
    }

    val mutableSwitchResult = MutableLiveData<UiState<BaseResponse>>()
    val switchResult: LiveData<UiState<BaseResponse>> = mutableSwitchResult

    private val mutableIsRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = mutableIsRefreshing

    /**
     * Id of the email row to show expanded; -1 means none, and RefreshStateMerger marks only the
     * row whose id equals it.
     */
    var selectedEmailId: Int = -1

    /** The MF repository, for the refresh actions of this package. */
    internal val mutualFundsRepo: MutualFundRepository get() = mfRepo
    /** The common repository, for the refresh-preference update. */
    internal val commonRepository: CommonRepository get() = commonRepo
    /**
     * Exposes the writable refreshing flag to code in the same module, while screens observe the
     * read-only isRefreshing.
     */
    internal val mutableRefreshing: MutableLiveData<Boolean> get() = mutableIsRefreshing

    /** The screen's rows: the asset's current value and the connected emails, merged. */
    internal val refreshItems: LiveData<UiState<*>> get() = updatePreferencesAction

    /** The connected emails of this investment type and their refresh dates. */
    suspend fun fetchEmailPreferences() {
        // Setting Idle first lets observers see a loading state while the request runs;
        // LiveData.value may only be set on the main thread, so this must be called there.
        emailRefreshResult.value = UiState.Idle
        emailRefreshResult.value = when (val it = commonRepo.getEmailRefreshPreferences(investmentType)) {
            is Result.Success -> UiState.Success(it.data)
            is Result.Error -> UiState.Failure(it.error.message)
            // A response with no body counts as a failure with a generic message.
            Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
        }
    }

    suspend fun fetchNpsAssetDetails() {
        mutableAssetDetail.value = UiState.Idle
        // The in-progress flag and minutes start as false and null; for NPS, RefreshStateMerger
        // fills them from the email data.
        mutableAssetDetail.value = RemoteSource.safeApiCall { npsRepo.getOverview("nps") }.let {
            when(it) {
                is Result.Success -> UiState.Success(
                    RefreshItem.CurrentValueView(
                        it.data.data.currentValue,
                        it.data.data.gainPercentage,
                        it.data.data.currentGain,
                        false,
                        null
                    )
                )
                is Result.Error -> UiState.Failure(it.error.message)
                Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
            }
        }
    }

    suspend fun fetchMutualFundSummary() {
        mutableAssetDetail.value = UiState.Idle
        // A missing overallSummary gives a Success row with null value, percentage and gain rather
        // than a failure.
        mutableAssetDetail.value = mfRepo.getMfOverallSummary(null).let {
            when(it) {
                is Result.Success -> {
                    val overallSummary = it.data.overallSummary
                    UiState.Success(
                        RefreshItem.CurrentValueView(
                            overallSummary?.currentValue,
                            overallSummary?.gainPercentage,
                            overallSummary?.currentGain,
                            false,
                            null
                        )
                    )
                }
                is Result.Error -> UiState.Failure(it.error.message)
                Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
            }
        }
    }

    /**
     * Reloads only the asset-detail row, choosing the NPS overview or the MF summary from
     * getTrackingType.
     */
    fun toggleAutoRefresh(isChecked: Boolean) {
        viewModelScope.launch {
            if (getTrackingType() == TrackingType.NPS) fetchNpsAssetDetails() else fetchMutualFundSummary()
        }
    }
}
