/*
 * Shared holder for the alert sheet flow. Callers post states through mutableState and observers
 * read state. requestKey and requestValue feed the fetch, and bottomSheetData keeps the last
 * successful payload for the CTA click.
 */
package app.tormevia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository
import com.raltanex.common.investments.tormevia.model.CommonAlertInfoBottomSheetViewState
import com.raltanex.common.model.CommonErrorBottomSheetInfoData

class AlertInfoViewModel(val repository: CommonRepository) : ViewModel() {

    val mutableState = MutableLiveData<CommonAlertInfoBottomSheetViewState>()
    val state: LiveData<CommonAlertInfoBottomSheetViewState> = mutableState

    var requestKey = ""
    var requestValue = ""
    var bottomSheetData: CommonErrorBottomSheetInfoData? = null
}
