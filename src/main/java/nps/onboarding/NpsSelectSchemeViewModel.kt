/*
 * Holds the activity-shared state of the scheme picker, giving each MutableLiveData a LiveData
 * alias for observers. Init fetches manual models in a child coroutine while it loads the common
 * choices mapping into extras, then posts ClearSelection. selectScheme stores the choice with a
 * true flag and asks for the dialog to close, and updateSchemeFlag changes only the flag.
 */
package nps.onboarding

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.core.BaseApplication
import feature.aif.model.other.NpsManualModelData
import kotlinx.coroutines.launch
import otherasset.OtherAssetRepository
import app.resource.UiState

class NpsSelectSchemeViewModel(application: BaseApplication, val repo: OtherAssetRepository) : AndroidViewModel(application) {
    /**
     * Filled once in init. On a duplicate key, putAll keeps the last value, and the map keeps the
     * order of insertion.
     */
    val extras = LinkedHashMap<String, Any>()

    val schemeSelection = MutableLiveData<Pair<NpsScheme, Boolean>>()
    val schemeSelectionLiveData: LiveData<Pair<NpsScheme, Boolean>> = schemeSelection
    val uiState = MutableLiveData<DialogState>()
    val uiStateLiveData: LiveData<DialogState> = uiState
    val errorMessage = MutableLiveData<UiState<String>>()
    val errorMessageLiveData: LiveData<UiState<String>> = errorMessage
    val manualData = MutableLiveData<UiState<NpsManualModelData>>()
    val manualDataLiveData: LiveData<UiState<NpsManualModelData>> = manualData

    init {
        viewModelScope.launch {
            // The nested launch lets the fetch run alongside the mapping calls instead of holding
            // them up.
            viewModelScope.launch { fetchManualModelsCoroutine() }
            repo.setNpsCommonChoicesMapping()
            extras.putAll(repo.getNpsCommonChoicesMapping())
            // Set only after both mapping calls return, on the main thread that viewModelScope
            // uses, so assigning value directly is allowed.
            uiState.value = DialogState.ClearSelection
        }
    }

    fun updateSchemeFlag(schemeFlag: Boolean) {
        // Does nothing when no scheme has been selected yet.
        schemeSelection.value?.first?.let { schemeSelection.value = Pair(it, schemeFlag) }
    }

    fun launchFetch(
        choiceType: String? = null,
        equity: String? = null,
        corporate: String? = null,
        govt: String? = null,
        aif: String? = null
    ){
        // Every call starts a separate submit; all values default to null.
        viewModelScope.launch {
            submitOnboardingCoroutine(
                choiceType,
                equity,
                corporate,
                govt,
                aif
            )
        }
    }

    fun selectScheme(type: NpsScheme) {
        schemeSelection.value = Pair(type, true)
        uiState.value = DialogState.DismissDialog
    }
}
