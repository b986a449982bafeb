/*
 * Pairs a nullable status code with a nullable Data payload.
 */
package com.raltanex.common.model

data class RenveMexSyncPermissionResponse(
    val status: Int?,
    val data: Data?
)
