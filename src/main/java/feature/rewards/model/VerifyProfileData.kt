/*
 * Call-to-action block that Gson reads from JSON and that @Parcelize lets Android pass in a
 * Parcel.
 */
package feature.rewards.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcel code comes from the constructor properties; items allows both a null list and null
 * entries.
 */
@Parcelize
data class VerifyProfileData(
    @SerializedName("cta_label")
    val ctaLabel: String?,
    @SerializedName("cta_navlink")
    val ctaNavlink: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("items")
    val items: List<ItemList?>?
) : Parcelable
