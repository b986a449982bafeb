package feature.mutualfunds.models.rebalancing

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import rg.b_2

/**
 * No field has a default, so every constructor argument must be passed, though null is allowed.
 */
@Parcelize
data class TimeLine(
    @b_2("header") val header: String?,
    @b_2("message") val message: String?,
    @b_2("state") val state: String?,
    @b_2("status") val status: Int?,
    @b_2("time") val time: String?
) : Parcelable
