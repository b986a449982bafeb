/*
 * Holds a date input widget's properties as parsed from JSON, together with client-side state that
 * stays out of serialization.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations
import java.util.Date

data class InputDateWidgetV2Data(
    @SerializedName("apiKey")
    val apiKey:String? = null,

    @SerializedName("isActive")
    val isActive:Boolean? = null,

    @SerializedName("isEditable")
    val isEditable:Boolean? = null,

    @SerializedName("placeholder")
    val placeholder:IndTextData? = null,

    @SerializedName("prefilledValue")
    val prefilledValue:IndTextData? = null,

    @SerializedName("title1")
    val title1:IndTextData? = null,

    @SerializedName("subtitle1")
    val subtitle1:IndTextData? = null,

    @SerializedName("validations")
    val validations:Validations? = null,

    @SerializedName("isOptional")
    val isOptional:Boolean? = null,

    @SerializedName("suffix_button")
    val suffixButton:CtaDetails? = null,

    @SerializedName("show_bottom_line")
    val showBottomLine:Boolean? = null,

    @SerializedName("user_input_start_event")
    val userInputStartEvent:String? = null,

    @SerializedName("user_input_start_event_props")
    val userInputStartEventProps:Map<Any,Any>? = null,

    @SerializedName("focused_bottom_line_color")
    val focusedBottomLineColor:String? = null,

    @SerializedName("unfocussed_bottom_line_color")
    val unFocussedBottomLineColor:String? = null,

    @SerializedName("error_bottom_line_color")
    val errorBottomLineColor:String? = null,

    @SerializedName("general_error_msg")
    val generalErrorMsg:IndTextData? = null,

    @Transient
    val isEventSent:Boolean? = null,

    @Transient
    val selectedDate: Date? = null,

    @Transient
    var isValidated: Boolean? = false,

    @Transient
    var apiValue: String? = null
    )
