/*
 * Holds request details that get serialized into rethrown I/O exception messages.
 */
package com.raltanex.core.rest.data.api

data class TimeoutErrorObject(
    val url: String,
    val match: String? = null,
    val cause: String? = null,
    val overrideRetry: Boolean = false
)
