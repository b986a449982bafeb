/*
 * Gson-mapped optional HTTP client tuning: four timeouts, request concurrency limits, and idle
 * connection count and keep-alive duration.
 */
package com.raltanex.core.rest.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing JSON key leaves that setting unset.
 */
data class IndApiRequestConfig(
    @SerializedName("callTimeout") val callTimeout: Long? = null,
    @SerializedName("connectTimeout") val connectTimeout: Long? = null,
    @SerializedName("readTimeout") val readTimeout: Long? = null,
    @SerializedName("writeTimeout") val writeTimeout: Long? = null,
    @SerializedName("maxRequestsPerHost") val maxRequestsPerHost: Int? = null,
    @SerializedName("maxRequests") val maxRequests: Int? = null,
    @SerializedName("maxIdleConnections") val maxIdleConnections: Int? = null,
    @SerializedName("idleConnectionKeepAliveDuration") val idleConnectionKeepAliveDuration: Long? = null
)
