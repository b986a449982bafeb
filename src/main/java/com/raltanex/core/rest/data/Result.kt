package com.raltanex.core.rest.data

/**
 * The outcome of one API call or cache read: the parsed body, the server's error, or a success
 * that carried no body (an empty or 204 response).
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val error: ErrorBody) : Result<Nothing>()

    object SuccessWithNoContent : Result<Nothing>() {
        override fun toString(): String = "SuccessWithNoContent"
    }
}
