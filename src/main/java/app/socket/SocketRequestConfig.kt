/*
 * Socket connection settings mapped by Gson from JSON keys of the same names. SocketConfigProvider
 * builds one directly as its fallback.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class SocketRequestConfig(
    @SerializedName("isEnabled")
    val isEnabled:Boolean = true,
    @SerializedName("serverUrls")
    val serverUrls: List<String>,
    @SerializedName("enableParallelDispatching")
    val enableParallelDispatching: Boolean?,
    @SerializedName("maxReconnects")
    val maxReconnects: Int = 5,
    @SerializedName("reconnectWaitTime")
    val reconnectWaitTime: Long = 1000L,
    @SerializedName("connectionTimeout")
    val connectionTimeout: Long = 2000L
)
