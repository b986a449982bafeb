package com.raltanex.core.state

/**
 * State of a screen's request as its view model publishes it: loading, idle, a result, an error,
 * or a one-off value (an event the screen acts on).
 */
sealed class ProposalUiState<out T> {

    object Loading : ProposalUiState<Nothing>()

    object Idle : ProposalUiState<Nothing>()

    /** The result. Screens read it as data, value, state or response; all are the same object. */
    data class Success<out T>(val data: T) : ProposalUiState<T>() {
        val value: T get() = data
        val state: T get() = data
        val response: T get() = data
    }

    /** A failure with the message to show; data and error are the same message. */
    data class Error<out T>(val message: String?) : ProposalUiState<T>() {
        val data: String? get() = message
        val error: String? get() = message
    }

    data class Value<out T>(val value: T) : ProposalUiState<T>()
}
