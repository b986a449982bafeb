/*
 * Gson model of the Android update settings: a force list, force and soft version numbers, and
 * dialog texts; every field is nullable and defaults to null.
 */
package ui.home.model

import com.google.gson.annotations.SerializedName

data class AndroidAppUpdateModel(
    @SerializedName("forceList") val forceList: List<Int>? = null,
    @SerializedName("forceVersion") val forceVersion: Int? = null,
    @SerializedName("softVersion") val softVersion: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("primaryCtaText") val primaryCtaText: String? = null
)
