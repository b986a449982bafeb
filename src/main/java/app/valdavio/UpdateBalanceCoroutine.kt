/*
 * Sends a balance update for an account. When autoRefresh is given, it also updates the
 * auto-refresh permission in a separate coroutine in viewModelScope, so the balance call does not
 * wait for it.
 */
package app.valdavio

import androidx.activity.r_2
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

suspend fun ValdaVioViewModel.updateBalanceCoroutine(
    autoRefresh: Boolean?,
    accountId: String,
    balance: Int?
) {
    // The permission update is skipped when accountId is empty or autoRefresh is null, but the
    // balance request is still sent.
    if (accountId.isNotEmpty()) {
        autoRefresh?.let {
            viewModelScope.launch {
                updateAutoRefreshPermission(accountId, it)
            }
        }
    }

    val updateAccountData = UpdateAccountData(AccountUpdateInfo(amount = balance))

    // Success is posted to updateResult, while an error goes to balanceResult.
    when (val result = RemoteSource.safeApiCall { repository.getUserApi().updateExpenseBalance(accountId, updateAccountData) }) {
        is Result.Success -> {
            updateResult.value = UiState.Success(result.data)
        }

        is Result.Error -> {
            balanceResult.value = UiState.Failure(result.error.message)
        }

        is Result.SuccessWithNoContent -> {
            r_2.l("Something went wrong. Please try again later.", balanceResult)
        }
    }
}
