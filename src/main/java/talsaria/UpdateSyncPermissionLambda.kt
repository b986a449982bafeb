package talsaria

import app.data.coroutines.UpdateRenveMexEmailPayloadCall
import com.raltanex.common.model.PortfolioDetail
import com.raltanex.common.model.RenveMexPayloadResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends one portfolio's new sync permission. On success the item keeps the new value; otherwise
 * the error is shown and the switch at [position] is set back.
 */
class UpdateSyncPermissionLambda(
    private val viewModel: RenveMexManagePermissionViewModel,
    private val payload: RenveMexPayloadResponse,
    private val item: PortfolioDetail,
    private val position: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = RemoteSource.safeApiCall { UpdateRenveMexEmailPayloadCall(viewModel.userRepository, payload)() }
        viewModel.mutableState.value = PermissionState.Dismiss
        if (result is Result.Success) {
            item.sync_permission = payload.sync_permission
        } else {
            if (result is Result.Error) {
                viewModel.mutableState.value = PermissionState.ShowError(result.error.message)
            }
            viewModel.mutableState.value = PermissionState.ChangeSwitch(position)
        }
    }
}
