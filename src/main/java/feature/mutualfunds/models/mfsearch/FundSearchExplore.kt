/*
 * Gson-mapped Parcelable pair of text and link; either stays null when its JSON key is absent.
 */
package feature.mutualfunds.models.mfsearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class FundSearchExplore(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("link")
    val link: String? = null,
) : Parcelable
