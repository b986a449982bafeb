/*
 * Gson-mapped masthead change settings: a duration, background colour, corner radius, a call to
 * action and a list of entries to show.
 */
package dashboard.masthead

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails

data class MastheadChange(
    @SerializedName("duration")
    val duration: Float? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("cornerRadius")
    val cornerRadius: Int? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("list")
    val list: List<MastheadChangeData>? = null,
)
