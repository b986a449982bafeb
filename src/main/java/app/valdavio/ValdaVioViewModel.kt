/*
 * AndroidViewModel that holds the LiveData and the repository used by the updateBalanceCoroutine
 * extension. balanceResult and updateResult are each exposed a second time under another name that
 * points to the same object. The repository is built from the application on first access.
 */
package app.valdavio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.raltanex.core.BaseApplication
import androidx.lifecycle.MutableLiveData
import app.data.coroutines.UserRepository
import app.resource.UiState
import com.raltanex.common.model.BaseResponse

class ValdaVioViewModel(application: Application): AndroidViewModel(application) {
    val balanceResult = MutableLiveData<UiState<ValdaVioSheetData>>()
    val balanceResultView: MutableLiveData<UiState<ValdaVioSheetData>> = balanceResult
    val updateResult = MutableLiveData<UiState<BaseResponse>>()
    val updateResultView: MutableLiveData<UiState<BaseResponse>> = updateResult
    val repository: UserRepository by lazy { UserRepository.getInstance(getApplication<BaseApplication>()) }
    var params: HashMap<String, String> = HashMap()
}
