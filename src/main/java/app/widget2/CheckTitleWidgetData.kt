/*
 * Holds the JSON properties of a checkbox-with-title widget, parsed by Gson under the key in each
 * annotation, and picks which logo to show from the checkbox state.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations

/**
 * Every field is nullable or defaulted, so a missing key leaves null or false. isSelected and
 * isEnabled are var, so the checked and enabled state can change in place. isValidated has no
 * annotation and maps to its own field name.
 */
data class CheckTitleWidgetData(
    @SerializedName("title1")
    val title1: IndTextData? = null,

    @SerializedName("title2")
    val title2: IndTextData? = null,

    @SerializedName("isSelected")
    var isSelected: Boolean? = null,

    @SerializedName("isEnabled")
    var isEnabled: Boolean? = null,

    @SerializedName("isMandatory")
    val isMandatory: Boolean? = null,

    @SerializedName("isCheckboxVisible")
    val isCheckboxVisible: Boolean? = null,

    @SerializedName("logo1")
    val logo1: ImageUrl? = null,

    @SerializedName("logo2")
    val logo2: ImageUrl? = null,

    @SerializedName("rightLogo")
    val rightLogo: ImageUrl? = null,

    @SerializedName("rightLogoCta")
    val rightLogoCta: CtaDetails? = null,

    @SerializedName("button1")
    val button1: CtaDetails? = null,

    @SerializedName("onCheckboxAction")
    val onCheckboxAction: CtaDetails? = null,

    @SerializedName("apiKey")
    val apiKey: String? = null,

    @SerializedName("apiValue")
    val apiValue: String? = null,

    @SerializedName("click_event_name")
    val clickEventName: String? = null,

    @SerializedName("click_event_props")
    val clickEventProps: Map<String, Any>? = null,

    val isValidated: Boolean = false,

    @SerializedName("validations")
    val validations: Validations? = null
) {
    /**
     * Only an explicit true picks logo1; false and null both give logo2.
     */
    fun getSelectedLogo() = if (isSelected == true) logo1 else logo2
}
