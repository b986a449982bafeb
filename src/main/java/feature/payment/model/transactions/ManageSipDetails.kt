/*
 * Titled list of ManageSipAction entries; either part may be null, and @Parcelize handles
 * parceling.
 */
package feature.payment.model.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ManageSipDetails(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("actions")
    val actions: List<ManageSipAction>? = null,
) : Parcelable
