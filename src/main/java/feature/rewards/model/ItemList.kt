package feature.rewards.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/** One bullet of the verify-profile sheet; the sheet shows its heading as a row. */
@Parcelize
data class ItemList(
    @SerializedName("heading")
    val heading: String?
) : Parcelable
