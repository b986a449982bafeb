package fixeddeposit.nominee

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fixeddeposit.FdsRepository
import app.resource.UiState
import com.raltanex.common.model.CtaDetails
import fixeddeposit.models.digital.FdDigitalUserDetail
import fixeddeposit.models.digital.Relationship
import kotlinx.coroutines.launch

/** State of the FD add-nominee screen: the page config, the submit result and the picked relations. */
class FdAddNomineeViewModel(
    application: Application,
    val repository: FdsRepository
) : AndroidViewModel(application) {

    /** The page-config request; NomineeStateHandler renders it. */
    val stateLiveData = MutableLiveData<UiState<FdDigitalUserDetail>>()

    /** The submit result; NomineeCtaHandler renders it. */
    val ctaLiveData = MutableLiveData<UiState<CtaDetails>>()

    /** The nominee's relationship picked in the bottom sheet. */
    val nomineeRelationshipLiveData = MutableLiveData<Relationship>()

    /** The guardian's relationship picked in the bottom sheet. */
    val withNomineeRelationshipLiveData = MutableLiveData<Relationship>()

    /** The last page config received; null until the first success. */
    var userDetail: FdDigitalUserDetail? = null

    fun getPageConfig(params: Map<String, String>) {
        viewModelScope.launch { getPageConfigCoroutine(params) }
    }
}
