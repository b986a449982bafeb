/*
 * Polls a remote endpoint for the status of account creation, publishes each successful response,
 * and maps status strings to animation file names and tracking labels. fetchFreshAccountsStatus
 * shows a loader around the first request, then repeats every five seconds without a loader while
 * polling is enabled and accountsCreationStatus reads as pending. That field is not set here, so
 * callers must update it for polling to continue.
 */
package com.raltanex.android.ui.kyc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.raltanex.android.ui.kyc.KycNavigatorActions
import app.data.coroutines.AccountTypeRepository
import com.raltanex.common.model.accounttype.AccountsCreationStatusResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class KycAccountsStatusViewModel(app: Application, private val flowType: String? = null) :
    AndroidViewModel(app) {

    /**
     * Read by isPollingRequired; null or any value other than "pending" (any case) ends polling.
     */
    var accountsCreationStatus: String? = null
    private var pollingJob: Job? = null
    private val pollingDelay = 5000L
    private var isPollingEnabled = true

    private val jointRepository by lazy {
        AccountTypeRepository.getInstance((app as BaseApplication).appComponent())
    }

    internal val pageData = MutableLiveData<AccountsCreationStatusResponse>()
    internal val navigatorData = MutableLiveData<KycNavigatorActions>()

    private fun fetchAccountsStatus(enableLoading: Boolean = false) {
        // Each cycle replaces pollingJob with the newest coroutine, so cancel reaches the current
        // cycle.
        pollingJob = viewModelScope.launch {
            if (enableLoading) {
                navigatorData.postValue(KycNavigatorActions.ShowLoader)
            }
            // Failed calls post nothing, but polling still continues while the status is pending.
            when (val apiCallResult = RemoteSource.safeApiCall {
                jointRepository.accountsStatusRequest(flowType)
            }) {
                is Result.Success -> {
                    pageData.postValue(apiCallResult.data)
                }
                else -> {}
            }
            if (enableLoading) {
                navigatorData.postValue(KycNavigatorActions.HideLoader)
            }

            // Poll again after a delay while the status is still pending
            if (isPollingRequired().not()) return@launch
            delay(pollingDelay)
            // Checked again after the delay so a stopPolling call or status change during the wait
            // skips the next request; the repeat runs without the loader.
            if (isPollingRequired()) fetchAccountsStatus()
        }
    }

    private fun isPollingRequired(): Boolean {
        return isPollingEnabled && isPendingStatus(accountsCreationStatus)
    }

    fun fetchFreshAccountsStatus() {
        isPollingEnabled = true
        // Cancelling first keeps two polling loops from running at once.
        pollingJob?.cancel()
        fetchAccountsStatus(true)
    }

    /**
     * Consecutive equal values are suppressed, and each call returns a new LiveData.
     */
    fun getNavigatorData(): LiveData<KycNavigatorActions> = Transformations.distinctUntilChanged(navigatorData)
    fun getPageData(): LiveData<AccountsCreationStatusResponse> = Transformations.distinctUntilChanged(pageData)

    /**
     * Matching ignores case, e.g. "SUCCESS" gives order_placed.json; null, empty or unknown text
     * gives the cancelled animation.
     */
    fun getStatusAnimation(status: String?): String = when {
        status.isNullOrEmpty() -> "order_cancelled.json"
        status.lowercase(Locale.getDefault()) == "success" -> "order_placed.json"
        status.lowercase(Locale.getDefault()) == "pending" -> "order_pending.json"
        else -> "order_cancelled.json"
    }

    /**
     * Known statuses come back lowercase; anything else becomes "NA".
     */
    fun getTrackingStatus(status: String?): String = when {
        status.isNullOrEmpty() -> "NA"
        status.lowercase(Locale.getDefault()) == "success" -> "success"
        status.lowercase(Locale.getDefault()) == "pending" -> "pending"
        status.lowercase(Locale.getDefault()) == "failed" -> "failed"
        else -> "NA"
    }

    fun isPendingStatus(status: String?): Boolean {
        // A null status yields false.
        return status.equals("pending", true)
    }

    fun stopPolling() {
        isPollingEnabled = false
        pollingJob?.cancel()
    }
}
