/*
 * Holds the data behind an other-asset list screen. On creation it starts an AIF load from the
 * repository and listens to the repository's live result, which it totals into a header and stores
 * in aifResult; the observer on aifResult then rebuilds the row list. Extension functions in this
 * package read and write the internal LiveData fields and the repository. Observers added with
 * observeForever in init are removed only in onCleared, so the view model must be cleared to stop
 * listening.
 */
package feature.aif.ui.list

import androidx.biometric.l_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import aif.api.AifRepository
import aif.api.AifType
import app.resource.UiState
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import feature.aif.model.aif.AifResponse
import feature.aif.model.aif.Aif
import kotlinx.coroutines.launch
import otherasset2.AifHeader

class OtherAssetAnalysisViewModel(
    internal val assetType: AifType,
    internal val aifRepo: AifRepository,
    application: BaseApplication
) : AndroidViewModel(application) {

    /**
     * Internal rather than private so package extensions such as the list builder can post rows
     * into it.
     */
    internal val mutableOtherAssetViews = MutableLiveData<List<OtherAssetViews>>()
    val otherAssetViews: LiveData<List<OtherAssetViews>> = mutableOtherAssetViews

    private val mutableAssetSummary = MutableLiveData<AifHeader>()
    val assetSummary: LiveData<AifHeader> get() = mutableAssetSummary

    val mutableEvents = MutableLiveData<ListAction>()
    val events: LiveData<ListAction> get() = mutableEvents

    internal val mutableUiState = MutableLiveData<OtherAssetUiState>()
    val uiState: LiveData<OtherAssetUiState> get() = mutableUiState

    var isRefreshing: Boolean = false

    /** The name the merged callbacks give [isRefreshing]. */
    var isRefresh: Boolean
        get() = isRefreshing
        set(value) {
            isRefreshing = value
        }
    /**
     * Idle while a refresh runs, then Success or Failure from onAifData; every change triggers
     * updateAdapterList.
     */
    val aifResult = MutableLiveData<UiState<List<Aif>>>()

    private val aifObserver by lazy {
        Observer<UiState<List<Aif>>> {
            updateAdapterList()
        }
    }

    /**
     * Kept so onCleared can remove the same instance it registered on aifData; stays null for
     * types other than AIF.
     */
    private var repoListener: l_2? = null

    init {
        updateAssetSummary(
            currentAmount = null,
            investedAmount = null,
            appreciation = null,
            appreciationPercentage = null
        )
        refreshData()
        when (assetType) {
            AifType.AIF ->
                l_2(this, 2).apply {
                    repoListener = this
                    aifRepo.aifData.observeForever(this)
                }
            else -> {}
        }
        // observeForever delivers the value already set, so the list is built once right away.
        aifResult.observeForever(aifObserver)
    }

    override fun onCleared() {
        repoListener?.let {
            aifRepo.aifData.removeObserver(it)
        }
        repoListener = null
        aifResult.removeObserver(aifObserver)
    }

    /**
     * Listener on aifRepo.aifData (see [l_2], kind 2): a list from the server replaces aifResult
     * and the header is totalled from it; a failure is shown as Failure. Either way the loaders
     * are hidden.
     */
    internal fun onAifData(result: Result<AifResponse>) {
        when (result) {
            is Result.Success -> {
                // Null amounts count as 0.0; for example, current 120 and invested 100 give
                // appreciation 20 and percentage 20.0, while invested 0 gives a null percentage
                // instead of dividing by zero.
                val aifs = result.data.data.orEmpty()
                val currentAmount = aifs.sumOf { it.currentValueNetFee ?: 0.0 }
                val investedAmount = aifs.sumOf { it.investedAmount ?: 0.0 }
                val appreciation = currentAmount - investedAmount
                updateAssetSummary(
                    currentAmount = currentAmount,
                    investedAmount = investedAmount,
                    appreciation = appreciation,
                    appreciationPercentage = if (investedAmount != 0.0) appreciation * 100 / investedAmount else null
                )
                aifResult.value = UiState.Success(aifs)
            }
            is Result.SuccessWithNoContent -> aifResult.value = UiState.Success(emptyList())
            is Result.Error -> aifResult.value = UiState.Failure(result.error.message)
        }
        // Runs for every result, so the loader is hidden on failure as well as on success.
        mutableUiState.value = OtherAssetUiState.Hide
    }

    /** The name the merged callbacks give [refreshData]. */
    fun loadData() = refreshData()

    fun refreshData() {
        // aifResult is reset to Idle synchronously, before the fetch runs on viewModelScope; the
        // data arrives later through the aifData listener, not as a return value of this call.
        aifResult.value = UiState.Idle
        viewModelScope.launch {
            when (assetType) {
                AifType.AIF -> aifRepo.refreshAifData()
                else -> {}
            }
        }
    }

    private fun updateAssetSummary(
        currentAmount: Double?,
        investedAmount: Double?,
        appreciation: Double?,
        appreciationPercentage: Double?
    ) {
        // Types other than AIF get a blank title.
        val title =
            when (assetType) {
                AifType.AIF -> "Alternate investment funds"
                else -> ""
            }
        AifHeader(
            currentAmount = currentAmount,
            investedAmount = investedAmount,
            title = title,
            appreciation = appreciation,
            appreciationPercentage = appreciationPercentage
        ).run {
            mutableAssetSummary.value = this
        }
    }

}
