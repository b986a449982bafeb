/*
 * Loads policy transactions and runs CTA API calls through InsuranceRepository, publishing each
 * step as a UiState on one shared LiveData. Each call first sets Idle synchronously, then launches
 * a coroutine in viewModelScope that runs a repository continuation through
 * RemoteSource.safeApiCall. The Result is mapped to Success, Failure, or a generic message handed
 * to r_2.l. Because both calls write the same LiveData, the outcome of the latest call replaces
 * whatever was shown before.
 */
package insurance.transactions

import android.app.Application
import androidx.activity.r_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import insurance2.GetPolicyTransactionsContinuation
import insurance2.InsuranceRepository
import insurance2.PaymentInitiateCtaContinuation
import kotlinx.coroutines.launch
import ui.home.InsuranceHomeEvent
import ui.home.InsuranceItem

class InsuranceTransactionsViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * The application-wide repository instance, fetched only on first use.
     */
    val repository : InsuranceRepository by lazy {
        InsuranceRepository.getInstance(getApplication())
    }

    /**
     * Safe to write through value inside the coroutines, because viewModelScope runs on the main
     * dispatcher.
     */
    val resultLiveData = MutableLiveData<UiState<InsuranceHomeEvent>>()
    /**
     * Viewmodel event states exposed for fragment to observe
     */
    val result: LiveData<UiState<InsuranceHomeEvent>> = resultLiveData

    /**
     * Started from the fragment's onViewCreated. The fragment renders the list; Failure and Idle
     * only toggle loading.
     */
    fun getPolicyTransactions() {
        resultLiveData.value = UiState.Idle
        viewModelScope.launch {
            when (val response = RemoteSource.safeApiCall(call = GetPolicyTransactionsContinuation(repository))) {
                is Result.Success -> {
                    // Each entry is copied field by field into a PolicyTransaction, so 3 entries
                    // give 3 rows, and a null entry becomes a row with every field null.
                    val data = response.data.data
                    val list = arrayListOf<InsuranceItem>()
                    if (!data.isNullOrEmpty()) {
                        data.forEach {
                            list.add(
                                InsuranceItem.PolicyTransaction(
                                    title1 = it?.title1,
                                    title2 = it?.title2,
                                    title3 = it?.title3,
                                    title4 = it?.title4,
                                    title5 = it?.title5,
                                    title6 = it?.title6,
                                    title7 = it?.title7,
                                    title8 = it?.title8,
                                    title9 = it?.title9,
                                    title10 = it?.title10,
                                    overlayText = it?.overlayText,
                                    icon = it?.icon,
                                    cta = it?.cta,
                                    id = it?.id
                                )
                            )
                        }
                        resultLiveData.value = UiState.Success(
                            InsuranceHomeEvent.MyPolicyTransactionsList(
                                list
                            )
                        )
                    }
                    else{
                        // Nothing to list: show the empty state item instead
                        list.add(InsuranceItem.InsuranceTransactionsEmptyState)
                        resultLiveData.value = UiState.Success(
                            InsuranceHomeEvent.MyPolicyTransactionsList(
                                list
                            )
                        )
                    }
                }
                is Result.Error -> {
                    // The message may be null; the fragment does not show it.
                    resultLiveData.value = UiState.Failure(response.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    // Any Result variant not matched here leaves resultLiveData unchanged.
                    r_2.l("Something went wrong. Please try again later.", resultLiveData)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Called from the fragment's onCtaClick. A Success is only useful when it carries a non-empty
     * Android navlink, which becomes OpenNavLink for the fragment to open. A null or empty navlink
     * is handled like no content.
     */
    fun makeCtaApi(url: String, data: String, method: String) {
        resultLiveData.value = UiState.Idle
        viewModelScope.launch {
            when (val response = RemoteSource.safeApiCall(
                call = PaymentInitiateCtaContinuation(method, repository, url, data)
            )) {
                is Result.Success -> {
                    val navLink = response.data.data?.navlink?.android
                    if (navLink.isNullOrEmpty()) {
                        r_2.l("Something went wrong. Please try again later.", resultLiveData)
                    }
                    else{
                        resultLiveData.value = UiState.Success(InsuranceHomeEvent.OpenNavLink(navLink))
                    }
                }
                is Result.Error -> {
                    resultLiveData.value = UiState.Failure(response.error.message)
                }
                is Result.SuccessWithNoContent -> {
                    r_2.l("Something went wrong. Please try again later.", resultLiveData)
                }
                else -> {
                }
            }
        }
    }

}
