package federal.kyc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SessionKeyManager
import app.data.coroutines.CommonRepository
import app.prefs.UserPrefs
import com.raltanex.common.model.Cta
import kotlinx.coroutines.launch

/**
 * Package extension functions read and write its public fields, txnId and actionParams included.
 */
class FederalKycViewModel(
    val repository: SessionKeyManager?,
    val apiService: CommonRepository?,
    private val prefs: UserPrefs
) : ViewModel() {
    val stateLiveData = MutableLiveData<FederalKycActivityViewState>()
    /**
     * This is the same instance as stateLiveData, not a read-only view.
     */
    val state: MutableLiveData<FederalKycActivityViewState> = stateLiveData
    var actionParams: HashMap<String, String> = HashMap()
    /**
     * Read once, on the first access of action. Later changes to actionParams are not seen. A
     * missing key gives "".
     */
    private val actionValue by lazy { actionParams["action"] ?: "" }
    val action
        get() = actionValue


    /**
     * Set by the salt call, and may become null there.
     */
    var txnId: String? = ""
    var pageData: PageInitData? = null
    var defaultText: String = ""

    /**
     * Types match case-insensitively, and a null cta matches no branch. The broadcast state is
     * posted first and may then be replaced by the type branch.
     */
    fun handleCta(cta: Cta?) {
        if (cta?.broadcast?.name?.android != null) {
            stateLiveData.value = FederalKycActivityViewState(broadCast = cta.broadcast)
        }

        when {
            cta?.type.equals("exit_flow", true) || cta?.type.equals("exit", true) ->
                stateLiveData.value = FederalKycActivityViewState(
                    broadCast = cta?.broadcast,
                    exit = true
                )
            cta?.type.equals("nav", true) || cta?.type.equals("navLink", true) -> {
                val link = cta?.request?.navlink?.android
                // Navigating away also sets exit.
                stateLiveData.value = FederalKycActivityViewState(broadCast = cta?.broadcast, navLink = link, exit = true)
            }
            cta?.type.equals("api", true) ->
                viewModelScope.launch {
                    makeCtaApiCall(cta, this@FederalKycViewModel)
                }
            cta?.type.equals("widget_bottomsheet", true) || cta?.type.equals(
                "bottomsheet",
                true
            ) ->
                stateLiveData.value =
                    FederalKycActivityViewState(broadCast = cta?.broadcast, bottomsheetData = cta)
        }
    }
}
