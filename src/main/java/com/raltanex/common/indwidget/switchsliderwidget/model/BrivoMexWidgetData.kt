/*
 * Gson model for one switch-slider widget: texts and buttons come in slider and non-slider
 * variants, and the raw "type" string picks the mode. A mutable JSON object collects key/value
 * pairs through setApiValue and is read back serialized by getApiValue.
 */
package com.raltanex.common.indwidget.switchsliderwidget.model

import com.google.gson.JsonObject
import com.raltanex.common.indwidget.sliderwidget.model.SliderData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations
import com.raltanex.core.BaseApplication
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

data class BrivoMexWidgetData(

    @SerializedName("type")
    var widgetState: String? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title1NonSliderState")
    val title1NonSliderState: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title2NonSliderState")
    val title2NonSliderState: IndTextData? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("button1NonSliderState")
    val button1NonSliderState: CtaDetails? = null,
    @SerializedName("validations")
    val validations: Validations? = null,
    @SerializedName("button3")
    val button3: CtaDetails? = null,
    @SerializedName("button2")
    val button2: CtaDetails? = null,
    @SerializedName("switchData")
    val brivoMexData: BrivoMexData? = null,
    @SerializedName("slider")
    val slider: SliderData? = null,
    @SerializedName("apiKey") val apiKey: String? = null,
    @SerializedName("isOptional") val isOptional: Boolean? = null,
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
    var apiValue: JsonObject? = null,
) {

    /**
     * Returns null until setApiValue has run once; after that the object is serialized with the
     * app-wide JSON parser.
     */
    fun getApiValue(): String? {
        if (apiValue == null) return null
        return BaseApplication.jsonParser().toJson(apiValue)
    }

    /**
     * The object is created before the checks, so even a call with an empty key or value stops
     * getApiValue from returning null, and a repeated key replaces its earlier value.
     */
    fun setApiValue(key: String?, value: String?){
        (apiValue ?: JsonObject()).also { apiValue = it }
        if(key.isNullOrEmpty()) return
        if(value.isNullOrEmpty()) return
        apiValue?.addProperty(key, value)
    }

    /**
     * True for null, empty or "switch"; "button" or any other string gives false.
     */
    val isSliderState get() = widgetState.isNullOrEmpty() || widgetState == "switch"

    /**
     * Writes only the two strings isSliderState understands, so passing true makes it read back
     * true.
     */
    fun toggleSliderState(isSlider: Boolean){
        widgetState = if(isSlider) "switch" else "button"
    }

}
