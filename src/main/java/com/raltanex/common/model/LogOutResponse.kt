/*
 * Response model wrapping a nested Data object whose deleted flag reports the logout result.
 */
package com.raltanex.common.model

data class LogOutResponse(val data: Data) {

    data class Data(val deleted: Boolean)
}
