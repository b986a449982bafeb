package feature.stocks.ui.renvemex

import app.resource.UiState
import com.raltanex.core.rest.data.Result

/** The state of the info toggle widget once tracking is on. */
const val INFO_TOGGLE_STATE_ACTIVE = "active"

/**
 * Hands the outcome of an API call to [block] as a UiState: Success with the body, Idle for a
 * success without a body, Failure with the server's message.
 */
inline fun <T> Result<T>.es(block: (UiState<T>) -> Unit) {
    block(
        when (this) {
            is Result.Success -> UiState.Success(data)
            is Result.SuccessWithNoContent -> UiState.Idle
            is Result.Error -> UiState.Failure(error.message)
        }
    )
}
