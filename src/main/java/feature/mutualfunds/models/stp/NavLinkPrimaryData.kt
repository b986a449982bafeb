/*
 * Describes a labelled action: a nested navlink request, plus an event name and string properties,
 * made Parcelable through Parcelize.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class NavLinkPrimaryData(
    val label: String? = null,
    val request: NavLinkData? = null,
    @SerializedName("event_name") val eventName: String? = null,
    @SerializedName("event_props")  val eventProps: Map<String, String>? = null
): Parcelable
