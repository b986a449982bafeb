/*
 * Gson-mapped timeout node reused at each config level: connect, read and write hold seconds,
 * method nests entries per HTTP method, and list holds host or error patterns.
 */
package com.raltanex.core.rest.data.model

import com.google.gson.annotations.SerializedName

data class ApiTimeoutValues(
    @SerializedName("list")
    val list: List<String>?,
    @SerializedName("timeout")
    val timeout: PathLevelTimeoutData?,
    @SerializedName("read")
    val read: Int?,
    @SerializedName("write")
    val write: Int?,
    @SerializedName("method")
    val method: HashMap<String, ApiTimeoutValues>?,
    @SerializedName("connect")
    val connect: Int?,
    @SerializedName("paths")
    val paths: Map<String, PathLevelTimeoutData>?
)
