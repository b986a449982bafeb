/*
 * Sends an auto-refresh-only update for an account; the amount field stays null.
 */
package app.valdavio

import com.raltanex.core.rest.data.api.RemoteSource

suspend fun ValdaVioViewModel.updateAutoRefreshPermission(accountId: String, autoRefresh: Boolean?) {
    // The outcome of the call is ignored, so neither success nor failure reaches any UI state.
    RemoteSource.safeApiCall {
        repository.getUserApi().updateRefreshPermission(
            accountId,
            UpdateAccountData(data = AccountUpdateInfo(autoRefresh = autoRefresh))
        )
    }
}
