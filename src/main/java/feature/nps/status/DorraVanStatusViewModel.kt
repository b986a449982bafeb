/*
 * Holds the NPS status screen state: a UiState of status items and the list of Ctas, each exposed
 * through read-only LiveData. The mutable holders are public so FetchStatusCoroutine can write to
 * them, and a fetch starts as soon as the view model is built.
 */
package feature.nps.status

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import nps.assure.status.AssureStatusItem
import com.raltanex.core.BaseApplication
import feature.aif.model.other.Cta
import kotlinx.coroutines.launch
import otherasset.OtherAssetRepository
import app.data.coroutines.UserRepository

class DorraVanStatusViewModel(
    application: BaseApplication,
    val otherAssetRepo: OtherAssetRepository,
    userRepo: UserRepository,
) : AndroidViewModel(application) {

    val mutableStatus = MutableLiveData<UiState<List<AssureStatusItem>>>()
    val status: LiveData<UiState<List<AssureStatusItem>>> = mutableStatus
    val mutableCtas = MutableLiveData<List<Cta>>()
    val ctas: LiveData<List<Cta>> = mutableCtas

    init {
        getRenveMexStatus()
    }

    /**
     * Can be called again to refetch; the work runs in viewModelScope and is cancelled when the
     * view model is cleared.
     */
    fun getRenveMexStatus() {
        viewModelScope.launch {
            FetchStatusCoroutine(this@DorraVanStatusViewModel).fetch()
        }
    }
}
