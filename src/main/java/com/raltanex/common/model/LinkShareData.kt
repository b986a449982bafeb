/*
 * Describes a shareable link: title, description, logo and thumbnail strings, a Request.Navlink
 * target, and an event name with string event properties. Every field is nullable and defaults to
 * null.
 */
package com.raltanex.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LinkShareData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("navlink")
    val navLink: Request.Navlink? = null,

    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("eventName")
    val eventName: String? = null,

    @SerializedName("eventProps")
    val eventProps: Map<String, String>? = null
)
