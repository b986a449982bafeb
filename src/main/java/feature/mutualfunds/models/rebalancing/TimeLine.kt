/*
 * Describes one timeline step (its header, message, state, numeric status and time), deserialized
 * by Gson and passed as a Parcelable.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * The fields have no defaults, so Kotlin callers must pass all five arguments, even when null.
 */
@Parcelize
data class TimeLine(
    @SerializedName("header") val header: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("time") val time: String?
) : Parcelable
