/*
 * Loads statement lists and download links from the remote source and publishes each outcome
 * through LiveData. Each fetch launches a coroutine in viewModelScope and posts Idle first. It
 * then posts Success or Failure, or hands a message and the target LiveData to l when the call
 * succeeds with no content. Statement lists go to profileState, and download responses go to
 * statementState.
 */
package accountstatement

import android.app.Application
import androidx.activity.l
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.common.investments.model.AccountStatementDwResponse
import com.raltanex.common.investments.model.DwDownloadAccountStatementResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.DwProfileViewState
import kotlinx.coroutines.launch
import app.data.coroutines.AccountStatementsCall
import app.data.coroutines.DownloadStatementCall
import app.resource.UiState
import app.viewmodel.SecondaryServiceViewModel

class DwAccountCatalogueViewModel(application: Application):SecondaryServiceViewModel(application) {

    val profileState = MutableLiveData<UiState<DwProfileViewState>>()
    val statementState = MutableLiveData<UiState<DwDownloadAccountStatementResponse>>()

    /**
     * These three names point at the two MutableLiveData objects above. downloadAccountStatement
     * and statementStateLiveData are the same instance as statementState, so observers of any of
     * them see the same values.
     */
    val profileStateLiveData = profileState
    val statementStateLiveData = statementState
    val downloadAccountStatement = statementState
    var lastFileKey:String = ""

    fun fetchDownloadLink(fileKey: String){
        // Set before the coroutine starts, so observers see Idle at once, before the result
        // arrives.
        statementState.value = UiState.Idle
        viewModelScope.launch {
            when (val result = RemoteSource.safeApiCall(false, DownloadStatementCall(user,fileKey))) {
                is Result.Success -> {
                    val fileId = (result.data as DwDownloadAccountStatementResponse)
                    statementState.value = UiState.Success(fileId)
                }
                is Result.SuccessWithNoContent -> {
                    l("Something went wrong. Please try again later.", statementState)
                }
                is Result.Error -> {

                    statementState.value = UiState.Failure(result.error.message)
                }
            }
        }
    }

    fun fetchAccountStatement(from:String,to:String,type:String) {
        viewModelScope.launch {
            // Unlike in fetchDownloadLink, Idle is posted from inside the coroutine.
            profileState.value = UiState.Idle
            when (val result = RemoteSource.safeApiCall(
                        false,
                            AccountStatementsCall(
                                user = user,
                                from = from,
                                to = to,
                                request = type
                            )
                    )) {
                is Result.Success -> {
                    val statements = (result.data as AccountStatementDwResponse).data
                    var list = mutableListOf<AccountStatementInformation>()
                    // A null list yields an empty entry list that is still posted as Success. Null
                    // entries or null fields become empty strings.
                    statements?.let { lists ->
                        for(element in lists){
                            list.add(AccountStatementInformation(
                                displayName = element?.displayName?:"",
                                fileKey = element?.fileKey?:""
                            ))
                        }
                    }
                    val statementsObj = DwProfileViewState.AccountStatement(list)
                    profileState.value = UiState.Success(statementsObj)
                }
                is Result.SuccessWithNoContent -> {
                    l("Something went wrong. Please try again later.", profileState)
                }
                is Result.Error -> {

                    profileState.value = UiState.Failure(result.error.message)
                }
            }
        }
    }

}
