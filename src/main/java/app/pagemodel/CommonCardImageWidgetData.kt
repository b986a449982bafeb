/*
 * Gson model for the image card widget: JSON "image" maps to icon, and every field defaults to
 * null.
 */
package app.pagemodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.core.indwidget.model.WidgetCardData

data class CommonCardImageWidgetData(
    @SerializedName("image")
    val icon: ImageUrl? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null
)
