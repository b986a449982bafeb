/*
 * Holds a date input widget's JSON properties, such as titles, date limits and an input event with
 * its props, plus mutable selection state.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations
import java.util.Date

/**
 * The date limits stay raw strings here. Gson skips the transient isEventSent by default, and
 * unannotated fields map to their own names. isValidated starts as false, not null.
 */
data class InputDateWidgetData(
    @SerializedName("isActive")           val isActive            : Boolean? = null,
    @SerializedName("isEditable")         val isEditable          : Boolean? = null,
    @SerializedName("title1")             val title1              : IndTextData? = null,
    @SerializedName("prefilledValue")     val prefilledValue      : IndTextData? = null,
    @SerializedName("placeholder")        val placeholder         : IndTextData? = null,
    @SerializedName("apiKey")             val apiKey              : String? = null,
    @SerializedName("validations")        val validations         : Validations? = null,
    @SerializedName("max_date")           val maxDate           : String? = null,
    @SerializedName("min_date")           val minDate           : String? = null,
    @SerializedName("date_input_event")    var dateInputEvent       : String? = null,
    @SerializedName("date_input_event_props") val dateInputEventProps      : Map<Any, Any>? = null,
    @Transient     val isEventSent         : Boolean? = null,
    var selectedDate: Date? = null,
    var isValidated: Boolean? = false,
    val apiValue: String? = null
){
    /**
     * Sets dateInputEvent to null on this instance only, so copies made earlier keep the old
     * value.
     */
    fun clearDateInputEvent(){
        dateInputEvent = null
    }
}
