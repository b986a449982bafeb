/*
 * Gson-mapped model of one investment tile, carrying its titles, subtitle, images, tag and call to
 * action; every field is nullable with a null default, so absent JSON keys leave fields null.
 */
package app.dashboard.investments

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * Plain and typed variants sit side by side (title and updatedTitle, imageUrl and
 * updatedImageUrl), and each may be set or null on its own; showTag has no SerializedName, so
 * under default Gson naming it maps to the key showTag.
 */
data class DashboardInvestment(
    @SerializedName("title") val title: String? = null,
    @SerializedName("updatedTitle") val updatedTitle: IndTextData? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("updatedImageUrl") val updatedImageUrl: ImageUrl? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("emptyImage") val emptyImage: ImageUrl? = null,
    @SerializedName("trendImageUrl") val trendImageUrl: String? = null,
    @SerializedName("tagImage") val tagImage: ImageUrl? = null,
    @SerializedName("cta") val cta: CtaDetails? = null,
    val showTag: Boolean? = null,
)
