/*
 * Carries the JSON-read properties of a content carousel template: up to three text titles, the
 * carousel data, an indicator flag and a share action.
 */
package feature.stocks.ui.usminiapp.model

import app.widgets.factory2.CarousalWidgetData
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/**
 * Every field is nullable, so a null hideIndicator is a third state apart from true and false that
 * callers must handle.
 */
data class ContentCarousalTemplateProperties(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("customCarousel") val customCarousel: CarousalWidgetData? = null,
    @SerializedName("hideIndicator") val hideIndicator: Boolean?=null,
    @SerializedName("share") val share: Cta? = null
) : FloatingDataPropertiesInterface
