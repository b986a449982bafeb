/*
 * Describes a request read from JSON with Gson: target URL, HTTP method, query parameters, body,
 * polling interval, a nested navigation link and an encryption certificate. Every property is
 * nullable, so a key missing from the JSON leaves that property null.
 */
package com.raltanex.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * Gson accepts "url" or "endpoint" for url, and "data" or "body" for data. When writing, it uses
 * only the first name of each pair.
 */
data class Request(
    @SerializedName(value = "url", alternate = ["endpoint"])
    val url: String? = null,
    @SerializedName(value = "retry")
    val retryApiRequest: Boolean? = null,
    @SerializedName(value = "queryParams")
    val queryParams: Map<String, String>? = null,
    val poll_interval_ms: Long? = null,
    val method: String? = null,
    val state: String? = null,
    @SerializedName(value = "data", alternate = ["body"])
    val data: JSONObject? = null,
    val navlink: Navlink? = null,
    @SerializedName(value = "scan_upi_apps")
    val scanUpiApps: Boolean? = null,
    @SerializedName(value = "encryption_config")
    val encryptionConfig: EncryptionConfig? = null
) {
    @Parcelize
    data class Navlink(
        val closeScreen: Boolean? = null,
        val android: String? = null,
        val ios: String? = null,
        val web: String? = null,
        val id: String? = null,

        val containerId: String? = null,

        @SerializedName(value = "open_as_root")
        val openAsRoot: Boolean? = null,

        @SerializedName(value = "open_after_home")
        val openAfterHome: Boolean? = null,
    ) : Parcelable

    data class EncryptionConfig(val certificate: String? = null)
}
