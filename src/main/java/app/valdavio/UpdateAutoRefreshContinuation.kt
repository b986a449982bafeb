package app.valdavio

import app.data.coroutines.UpdateRefreshPermissionContinuation
import com.raltanex.core.rest.data.api.RemoteSource

/**
 * Sends only autoRefresh, with amount left null. The result of safeApiCall is not read here.
 */
suspend fun ValdaVioBottomSheetViewModel.updateAutoRefreshPermission(accountId: String, autoRefresh: Boolean?) {
    RemoteSource.safeApiCall(
        apiContinuation = UpdateRefreshPermissionContinuation(
            repository.value,
            accountId,
            ErrorResultCallback(
                data = AccountUpdateInfo(autoRefresh = autoRefresh)
            )
        )
    )
}
