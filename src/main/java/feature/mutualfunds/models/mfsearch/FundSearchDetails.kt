/*
 * Gson-mapped details for a search entry: a navlink, name, two heading key/value pairs, image,
 * description and event name, made Parcelable by Parcelize.
 */
package feature.mutualfunds.models.mfsearch

import android.os.Parcelable
import com.raltanex.common.model.NavlinkData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equals and hashCode compare identity and no copy exists; NavlinkData must
 * itself be Parcelable.
 */
@Parcelize
class FundSearchDetails(
    @SerializedName("search_navlink")
    val searchNavlink: NavlinkData? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("heading_1_key")
    val heading1Key: String? = null,
    @SerializedName("heading_1_value")
    val heading1Value: String? = null,
    @SerializedName("heading_2_key")
    val heading2Key: String? = null,
    @SerializedName("heading_2_value")
    val heading2Value: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("event_name")
    val eventName: String? = null,
) : Parcelable
