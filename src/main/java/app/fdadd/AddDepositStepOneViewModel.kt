/*
 * Holds the state of the first step of adding or editing a deposit and publishes it through two
 * LiveData streams, one for deposit-list results and one for FdAddUiState values. The constructor
 * picks the starting state. With neither a list item nor a deposit it emits ResetState. Otherwise
 * it records the deposit, derives fdOrRd with "fd" as fallback, emits AddDepositStepOne and
 * requests the common choice mapping in viewModelScope. Later calls read selection fields that the
 * screen sets, so orgTypeIndex and investmentType must be assigned before
 * onOrganisationNameClicked or setPayoutStructureFromText run.
 */
package app.fdadd

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.coroutines.CommonRepository
import app.fixeddeposit.FdsRepository
import app.resource.UiState
import com.raltanex.common.model.Choice
import fixeddeposit.models.portfolio.FixedDeposit
import fixeddeposit.models.portfolio.MyFdListResponse
import fixeddeposit.ui.portfolio.myfds.MyFdListAdapterViews
import kotlinx.coroutines.launch

class AddDepositStepOneViewModel(
    val repo: FdsRepository,
    val commonRepo: CommonRepository,
    listItem: MyFdListAdapterViews?,
    fixedDeposit: FixedDeposit?,
    context: Application
) : AndroidViewModel(context) {

    private val _fdListResult = MutableLiveData<UiState<MyFdListResponse>>()
    /**
     * The type is inferred as MutableLiveData, so holders of this reference can also set values on
     * the private field.
     */
    val fdListResultLive = _fdListResult
    private val _uiState = MutableLiveData<FdAddUiState>()
    val uiStateLive = _uiState


    /**
     * Set from the deposit with "fd" as fallback; postAddResult treats only "rd" as a recurring
     * deposit.
     */
    var fdOrRd: String = ""
    /**
     * -1 means no organisation type chosen: onOrganisationNameClicked then posts an error instead
     * of indexing the organisation types.
     */
    var orgTypeIndex = -1
    var orgType: String = ""
    var orgName: String = ""
    /**
     * In setPayoutStructureFromText, 1 selects the full payout frequency list and any other value
     * selects only the maturity entry.
     */
    var investmentType = -1
    /**
     * Position of the matched frequency in whichever list setPayoutStructureFromText built, or -1
     * when no value matched.
     */
    var payoutFrequencyIndex = -1
    var fixedDeposit: FixedDeposit? = null
    /** Whether the step's form has been taken up by the user (a field gained focus). */
    var formEnabled = false
        private set

    fun setEnabled(enabled: Boolean) {
        formEnabled = enabled
    }

    init {
        // A deposit object takes precedence over a list item when both are given.
        if (listItem == null && fixedDeposit == null) {
            uiStateLive.setValue(FdAddUiState.ResetState)
        } else if (fixedDeposit != null) {
            this.fixedDeposit = fixedDeposit
            this.fdOrRd = fixedDeposit.fdOrRd ?: "fd"
            val state = this.fdOrRd
            uiStateLive.setValue(FdAddUiState.AddDepositStepOne(state))
            // The returned mapping is not kept here; later lookups call getCommonChoicesMapping
            // again.
            viewModelScope.launch {
                commonRepo.getCommonChoicesMapping()
            }
        } else {
            // Precondition: a non-null listItem must be an FDItem, otherwise this cast throws.
            val selectedItem = listItem as MyFdListAdapterViews.FDItem
            this.fixedDeposit = selectedItem.fixedDeposit
            this.fdOrRd = selectedItem.fixedDeposit?.fdOrRd ?: "fd"

            val state = fdOrRd
            uiStateLive.setValue(FdAddUiState.AddDepositStepOne(state))

            viewModelScope.launch {
                commonRepo.getCommonChoicesMapping()
            }
        }
    }


    fun organisationTypeClicked() {
        viewModelScope.launch(block = OrganisationTypeClickedCoroutine(this))
    }

    fun onOrganisationNameClicked(fromTextClick: Boolean) {
        if (orgTypeIndex != -1) {
            viewModelScope.launch {
                val orgTypes = commonRepo.getFdOrganisationTypes()
                if (!orgTypes.isNullOrEmpty()) {
                    // Rejects an index that does not fit the list just loaded: index 3 with three
                    // types (lastIndex 2) ends the coroutine with no state change.
                    if (orgTypeIndex < 0 || orgTypeIndex > orgTypes.lastIndex) return@launch
                    val selectedType = orgTypes[orgTypeIndex]
                    // Each choice is shown by its bankName, then its name, then an empty string
                    // when both are null.
                    var names = selectedType.choices?.map {
                        it.bankName ?: it.name ?: ""
                    } as ArrayList<String>?
                    names?.let { _names ->
                        if (!_names.isNullOrEmpty()) {
                            // Only a non-empty name list reaches the dialog state, and
                            // fromTextClick is passed through as openList.
                            _uiState.setValue(
                                FdAddUiState.ListDialogState(
                                    type = 2,
                                    list = _names,
                                    openList = fromTextClick
                                )
                            )
                        }
                    }
                }

            }
        } else {
            _uiState.setValue(FdAddUiState.ErrorState("Please select organisation type."))
        }
    }

    /**
     * An edit ends in SubmittedState with no message; a new entry gets SuccessState, whose text
     * depends on fdOrRd being "rd".
     */
    fun postAddResult(isEdit: Boolean) {
        var msg = if (fdOrRd == "rd") "Recurring deposit has been added successfully."
        else "Fixed deposit has been added successfully."

        _uiState.setValue(
            if(isEdit) FdAddUiState.SubmittedState else FdAddUiState.SuccessState(msg)
        )
    }

    fun setPayoutStructureFromText(text: String) {
        viewModelScope.launch {
            // For any investmentType except 1, the list shrinks to the single entry keyed
            // "maturity" (case-insensitive), or to an empty list when no entry has that key.
            val frequencies = if (investmentType != 1) {
                val list = commonRepo.getCommonChoicesMapping()?.get("fd_payout_frequencies")
                val index = list?.indexOfFirst {
                    it.key.equals("maturity", ignoreCase = true)
                }
                // If the mapping or key is missing, index is null, not -1, so the else branch runs
                // and the elvis return ends the coroutine without touching payoutFrequencyIndex.
                val choices: List<Choice?>? = if (index == -1) emptyList()
                else listOf(
                    commonRepo.getCommonChoicesMapping()?.get("fd_payout_frequencies")?.get(
                        index ?: return@launch
                    )
                )
                choices
            } else {
                commonRepo.getCommonChoicesMapping()?.get("fd_payout_frequencies")
            }
            // With no list, payoutFrequencyIndex keeps its old value. Otherwise it becomes the
            // first case-insensitive value match, or -1; with the maturity-only list the result
            // can only be 0 or -1.
            if (!frequencies.isNullOrEmpty()) {
                payoutFrequencyIndex = frequencies.indexOfFirst {
                    it?.value.equals(text, ignoreCase = true)
                }
            }
        }
    }

    /**
     * Each subclass is one state the screen renders; the data classes carry a deposit type, a
     * message, a deposit or a dialog list.
     */
    sealed class FdAddUiState {
        data class AddFixedDeposit(val data: FixedDeposit? = null) : FdAddUiState()
        data class AddDepositStepTwo(val type: String) : FdAddUiState()
        data class ErrorState(val message: String) : FdAddUiState()
        data class SuccessState(val message: String) : FdAddUiState()
        object ResetState : FdAddUiState()
        object HiddenState : FdAddUiState()
        object SubmittedState: FdAddUiState()
        object CancelState : FdAddUiState()
        data class AddDepositStepOne(val type: String) : FdAddUiState()
        data class ListDialogState(val type: Int, val list: List<String>, val openList: Boolean) : FdAddUiState()
    }
}
