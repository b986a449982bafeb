/*
 * Models a server-sent cold-state card: Gson fills the optional widget properties (texts,
 * background image, CTAs, progress) from snake_case keys, the config reports its widget type, and
 * it counts as valid only when those properties are present.
 */
package app.creditcard

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * A JSON object without "widget_properties" leaves the property null, which isValidConfig then
 * rejects.
 */
data class V2ColdStateWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: V2ColdStateWidgetData? = null
) : WidgetConfig() {
    /**
     * type and typeInt both come from the same WidgetType entry, so they always name the same
     * widget.
     */
    override val type: String get() {
        return WidgetType.V2_COLD_STATE_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.V2_COLD_STATE_WIDGET.getTypeInt()
    }

    /**
     * Only presence is checked: properties whose fields are all null still pass.
     */
    override fun isValidConfig(): Boolean =
        widgetProperties != null
}

/**
 * The card's texts, background animation, optional progress bar, card tap and bottom CTA.
 */
data class V2ColdStateWidgetData(
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("description")
    val description: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("bg_image")
    val bgImage: ImageUrl? = null,
    @SerializedName("card_cta")
    val cardCta: CtaDetails? = null,
    @SerializedName("progress_data")
    val progressData: V2ColdStateProgressData? = null,
    @SerializedName("cta1")
    val cta1: CtaDetails? = null
)

/** progressValue is a fraction: 0.42 fills 42 %. */
data class V2ColdStateProgressData(
    @SerializedName("filled_color")
    val filledColor: String? = null,
    @SerializedName("track_color")
    val trackColor: String? = null,
    @SerializedName("progress_value")
    val progressValue: Float? = null
)
