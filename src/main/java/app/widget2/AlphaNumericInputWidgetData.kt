/*
 * Holds the server-sent description of one text input field, read with Gson: texts for the title,
 * hint and affixes, optional buttons, validation rules, bottom-line colors and an analytics event
 * for the start of typing. The @Transient fields carry per-screen state: the validation result,
 * the entered value and whether the start event went out. equals, hashCode and toString cover
 * every property, runtime state included. So two copies parsed from identical JSON stop being
 * equal once one of them is validated or given a value.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations
import com.raltanex.common.model.widget.ValidationResponse

/**
 * Alphanumeric input widget data model
 * Represents a text input field that accepts both letters and numbers
 */

class AlphaNumericInputWidgetData {

    @SerializedName("isActive")
    val active: Boolean? = null

    @SerializedName("isEditable")
    val editable: Boolean? = null

    /**
     * Starts as false rather than null. The class has a no-argument constructor, so Gson runs this
     * initializer, and the false stays when the key is absent from the JSON.
     */
    @SerializedName("shouldCapitalise")
    val shouldCapitalise: Boolean? = false

    @SerializedName("title1")
    val title: IndTextData? = null

    @SerializedName("subtitle1")
    val subtitle: IndTextData? = null

    @SerializedName("inputType")
    val inputType: String? = null

    @SerializedName("prefix")
    val prefix: IndTextData? = null

    @SerializedName("is_prefix_sticky")
    val prefixSticky: Boolean? = null

    @SerializedName("prefix_button")
    val prefixButton: CtaDetails? = null

    @SerializedName("suffix")
    val suffix: IndTextData? = null

    @SerializedName("suffix_button")
    val suffixButton: CtaDetails? = null

    @SerializedName("prefilledValue")
    val prefilledValue: IndTextData? = null

    @SerializedName("placeholder")
    val placeholder: IndTextData? = null

    @SerializedName("apiKey")
    val apiKey: String? = null

    /**
     * Null means no starting position was sent. Nothing here checks the range, so any Int from the
     * JSON is stored as it is.
     */
    @SerializedName("initial_cursor_position")
    val initialCursorPosition: Int? = null

    /**
     * Kept alongside multipleValidations. Nothing in this class merges the single rule with the
     * list, and both take part in equality separately.
     */
    @SerializedName("validations")
    val validations: Validations? = null

    @SerializedName("multipleValidations")
    val multipleValidations: List<Validations>? = null

    @SerializedName("isOptional")
    val optional: Boolean? = null

    @SerializedName("is_google_phone_prompt")
    val googlePhonePrompt: Boolean? = null

    @SerializedName("auto_proceed_cta")
    val autoProceedCta: CtaDetails? = null

    @SerializedName("show_bottom_line")
    val showBottomLine: Boolean? = null

    @SerializedName("user_input_start_event")
    val userInputStartEvent: String? = null

    /**
     * Typed as Map<Any, Any>, so keys and values are whatever Gson produces for untyped JSON, and
     * equality relies on the map's own equals.
     */
    @SerializedName("user_input_start_event_props")
    val userInputStartEventProps: Map<Any, Any>? = null

    @SerializedName("hint_prompt_type")
    val hintPromptType: String? = null

    @SerializedName("focused_bottom_line_color")
    val focusedBottomLineColor: String? = null

    @SerializedName("unfocussed_bottom_line_color")
    val unfocussedBottomLineColor: String? = null

    @SerializedName("error_bottom_line_color")
    val errorBottomLineColor: String? = null

    /**
     * Gson skips transient fields in both directions, so this field and the three below are filled
     * only at runtime and never come from JSON.
     */
    @Transient
    var validationResponse: ValidationResponse? = null

    /**
     * Defaults to false, while the nullable flags around it start at null. equals treats null and
     * false as different values.
     */
    @Transient
    var isValidated: Boolean? = false

    @Transient
    var apiValue: String? = null

    @Transient
    var userInputStartEventSent: Boolean? = null

    // Indicates whether this model was replaced by one from the API
    @SerializedName("isWidgetModelReplacedByApi")
    var widgetModelReplacedByApi: Boolean? = null

    /**
     * Because equals casts this to Any?, Float.equals decides equality: two NaN delays compare
     * equal and 0.0f differs from -0.0f, matching Float.hashCode used in hashCode.
     */
    @SerializedName("validationDelay")
    val validationDelay: Float? = null

    /**
     * An absent key leaves this null, which equals and hashCode treat as distinct from an explicit
     * false.
     */
    @SerializedName("check_validations_for_blank_field")
    val checkValidationsForBlankField: Boolean? = null

    /**
     * Compares property by property and returns false at the first mismatch; every declared
     * property is checked, including the transient ones. The class is final, so the is check
     * admits only this exact type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlphaNumericInputWidgetData) return false

        if (active != other.active) return false
        if (editable != other.editable) return false
        if (shouldCapitalise != other.shouldCapitalise) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (inputType != other.inputType) return false
        if (prefix != other.prefix) return false
        if (prefixSticky != other.prefixSticky) return false
        if (prefixButton != other.prefixButton) return false
        if (suffix != other.suffix) return false
        if (suffixButton != other.suffixButton) return false
        if (prefilledValue != other.prefilledValue) return false
        if (placeholder != other.placeholder) return false
        if (apiKey != other.apiKey) return false
        if (initialCursorPosition != other.initialCursorPosition) return false
        if (validations != other.validations) return false
        if (multipleValidations != other.multipleValidations) return false
        if (optional != other.optional) return false
        if (googlePhonePrompt != other.googlePhonePrompt) return false
        if (autoProceedCta != other.autoProceedCta) return false
        if (showBottomLine != other.showBottomLine) return false
        if (userInputStartEvent != other.userInputStartEvent) return false
        if (userInputStartEventProps != other.userInputStartEventProps) return false
        if (hintPromptType != other.hintPromptType) return false
        if (focusedBottomLineColor != other.focusedBottomLineColor) return false
        if (unfocussedBottomLineColor != other.unfocussedBottomLineColor) return false
        if (errorBottomLineColor != other.errorBottomLineColor) return false
        // From here the runtime-only fields join the comparison, so validation or input state
        // alone can make two otherwise identical configurations unequal.
        if (validationResponse != other.validationResponse) return false
        if (isValidated != other.isValidated) return false
        if (apiValue != other.apiValue) return false
        if (userInputStartEventSent != other.userInputStartEventSent) return false
        // This mutable flag is not transient, unlike the fields just before it. It is serialized
        // under isWidgetModelReplacedByApi, so a value set at runtime appears in any JSON Gson
        // writes from this object.
        if (widgetModelReplacedByApi != other.widgetModelReplacedByApi) return false
        // Compared as objects so that boxed equals() semantics apply
        if (validationDelay as Any? != other.validationDelay) return false
        if (checkValidationsForBlankField != other.checkValidationsForBlankField) return false

        return true
    }

    /**
     * Folds the same properties in the same order as equals, multiplying by 31 at each step; a
     * null contributes 0 and Int overflow wraps silently. Example: active = true (hash 1231) then
     * editable = false (hash 1237) gives 1231 * 31 + 1237 = 39398 before the remaining fields are
     * folded in. The result changes whenever a runtime field is set.
     */
    override fun hashCode(): Int {
        var result = active?.hashCode() ?: 0
        result = 31 * result + (editable?.hashCode() ?: 0)
        result = 31 * result + (shouldCapitalise?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (inputType?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (prefixSticky?.hashCode() ?: 0)
        result = 31 * result + (prefixButton?.hashCode() ?: 0)
        result = 31 * result + (suffix?.hashCode() ?: 0)
        result = 31 * result + (suffixButton?.hashCode() ?: 0)
        result = 31 * result + (prefilledValue?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (apiKey?.hashCode() ?: 0)
        result = 31 * result + (initialCursorPosition?.hashCode() ?: 0)
        result = 31 * result + (validations?.hashCode() ?: 0)
        result = 31 * result + (multipleValidations?.hashCode() ?: 0)
        result = 31 * result + (optional?.hashCode() ?: 0)
        result = 31 * result + (googlePhonePrompt?.hashCode() ?: 0)
        result = 31 * result + (autoProceedCta?.hashCode() ?: 0)
        result = 31 * result + (showBottomLine?.hashCode() ?: 0)
        result = 31 * result + (userInputStartEvent?.hashCode() ?: 0)
        result = 31 * result + (userInputStartEventProps?.hashCode() ?: 0)
        result = 31 * result + (hintPromptType?.hashCode() ?: 0)
        result = 31 * result + (focusedBottomLineColor?.hashCode() ?: 0)
        result = 31 * result + (unfocussedBottomLineColor?.hashCode() ?: 0)
        result = 31 * result + (errorBottomLineColor?.hashCode() ?: 0)
        result = 31 * result + (validationResponse?.hashCode() ?: 0)
        result = 31 * result + (isValidated?.hashCode() ?: 0)
        result = 31 * result + (apiValue?.hashCode() ?: 0)
        result = 31 * result + (userInputStartEventSent?.hashCode() ?: 0)
        result = 31 * result + (widgetModelReplacedByApi?.hashCode() ?: 0)
        result = 31 * result + (validationDelay?.hashCode() ?: 0)
        result = 31 * result + (checkValidationsForBlankField?.hashCode() ?: 0)
        return result
    }

    /**
     * Some labels follow the JSON keys, such as isActive and title1, rather than the property
     * names, and validationResponse is printed under validationError. The transient state is
     * included in the output.
     */
    override fun toString(): String {
        return "AlphaNumericInputWidgetData(" +
                "isActive=" + active +
                ", isEditable=" + editable +
                ", shouldCapitalise=" + shouldCapitalise +
                ", title1=" + title +
                ", subtitle1=" + subtitle +
                ", inputType=" + inputType +
                ", prefix=" + prefix +
                ", isPrefixSticky=" + prefixSticky +
                ", prefixButton=" + prefixButton +
                ", suffix=" + suffix +
                ", suffixButton=" + suffixButton +
                ", prefilledValue=" + prefilledValue +
                ", placeholder=" + placeholder +
                ", apiKey=" + apiKey +
                ", initialCursorPosition=" + initialCursorPosition +
                ", validations=" + validations +
                ", multipleValidations=" + multipleValidations +
                ", isOptional=" + optional +
                ", isGooglePhonePrompt=" + googlePhonePrompt +
                ", autoProceedCta=" + autoProceedCta +
                ", showBottomLine=" + showBottomLine +
                ", userInputStartEvent=" + userInputStartEvent +
                ", userInputStartEventProps=" + userInputStartEventProps +
                ", hintPromptType=" + hintPromptType +
                ", focusedBottomLineColor=" + focusedBottomLineColor +
                ", unFocussedBottomLineColor=" + unfocussedBottomLineColor +
                ", errorBottomLineColor=" + errorBottomLineColor +
                ", validationError=" + validationResponse +
                ", isValidated=" + isValidated +
                ", apiValue=" + apiValue +
                ", userInputStartEventSent=" + userInputStartEventSent +
                ", isWidgetModelReplacedByApi=" + widgetModelReplacedByApi +
                ", validationDelay=" + validationDelay +
                ", checkValidationsForBlankField=" + checkValidationsForBlankField +
                ")"
    }
}
