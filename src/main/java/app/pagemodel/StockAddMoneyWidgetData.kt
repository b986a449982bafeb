/*
 * A Gson model for an input widget. It holds display texts, validation rules, the input type,
 * decimal places, quick actions, state lists, persuasions and a debounce delay. Three fields are
 * not annotated: validationError and validated are runtime state, and apiValue is declared last.
 * Gson still matches these by their field names. Every field takes part in equality, so a change
 * to the runtime state also changes equals and hashCode.
 */
package app.pagemodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations
import com.raltanex.common.model.widget.ValidationResponse
import app.creditcard.TitleSubtitleItemData

/**
 * There is no constructor, so Gson can use the no-arg constructor. The initializers then run, and
 * a key missing from the JSON keeps its default.
 */
class StockAddMoneyWidgetData {
    @SerializedName("isActive")
    val active: Boolean? = null

    @SerializedName("isEditable")
    val editable: Boolean? = null

    @SerializedName("noUnderLine")
    val noUnderline: Boolean? = null

    /**
     * This defaults to false rather than null when the key is absent. An explicit JSON null still
     * overwrites it with null.
     */
    @SerializedName("shouldCapitalise")
    val shouldCapitalise: Boolean? = false

    @SerializedName("title1")
    val title: IndTextData? = null

    /**
     * A var, so the prefilled text can be replaced after parsing. Equality and hashCode change
     * along with it.
     */
    @SerializedName("prefilledValue")
    var prefilledValue: IndTextData? = null

    @SerializedName("placeholder")
    val placeholder: IndTextData? = null

    @SerializedName("apiKey")
    val apiKey: String? = null

    @SerializedName("validations")
    val validations: Validations? = null

    /**
     * When the key is absent the field holds "alphaNumeric", so a null here comes only from an
     * explicit JSON null.
     */
    @SerializedName("inputType")
    val inputType: String? = "alphaNumeric"

    @SerializedName("quickActions")
    val quickActions: List<Cta>? = null

    @SerializedName("decimalPoints")
    val decimalPoints: Int? = null

    @SerializedName("state1")
    val primaryStates: List<TitleSubtitleItemData>? = null

    @SerializedName("state2")
    val secondaryStates: List<TitleSubtitleItemData>? = null

    @SerializedName("persuasions")
    val persuasions: List<StockAddMoneyWidgetPersuasionData>? = null

    /**
     * A Long held as given. This class does not fix or convert its unit.
     */
    @SerializedName("debounceLatency")
    val debounceLatency: Long? = null

    /**
     * This is mutable and is compared in equals, so setting an error makes the object unequal to
     * an otherwise identical copy.
     */
    var validationError: ValidationResponse? = null

    /**
     * This starts as false, not null, matching shouldCapitalise.
     */
    var validated: Boolean? = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockAddMoneyWidgetData) return false

        return active == other.active &&
            editable == other.editable &&
            noUnderline == other.noUnderline &&
            shouldCapitalise == other.shouldCapitalise &&
            title == other.title &&
            prefilledValue == other.prefilledValue &&
            placeholder == other.placeholder &&
            apiKey == other.apiKey &&
            validations == other.validations &&
            inputType == other.inputType &&
            quickActions == other.quickActions &&
            decimalPoints == other.decimalPoints &&
            primaryStates == other.primaryStates &&
            secondaryStates == other.secondaryStates &&
            persuasions == other.persuasions &&
            debounceLatency == other.debounceLatency &&
            validationError == other.validationError &&
            validated == other.validated &&
            apiValue == other.apiValue
    }

    /**
     * Nullable fields hash to 0 when null, through Kotlin's null-safe hashCode. A hash from before
     * validated or apiValue changed becomes stale, so an instance should not be mutated while it
     * is a key in a hash set or map.
     */
    override fun hashCode(): Int {
        var result = active.hashCode()
        result = 31 * result + editable.hashCode()
        result = 31 * result + noUnderline.hashCode()
        result = 31 * result + shouldCapitalise.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + prefilledValue.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + validations.hashCode()
        result = 31 * result + inputType.hashCode()
        result = 31 * result + quickActions.hashCode()
        result = 31 * result + decimalPoints.hashCode()
        result = 31 * result + primaryStates.hashCode()
        result = 31 * result + secondaryStates.hashCode()
        result = 31 * result + persuasions.hashCode()
        result = 31 * result + debounceLatency.hashCode()
        result = 31 * result + validationError.hashCode()
        result = 31 * result + validated.hashCode()
        result = 31 * result + apiValue.hashCode()
        return result
    }

    /**
     * The prefix is IndStockAddMoneyWidgetData, not the class name. The labels follow the JSON
     * keys, plus isValidated and apiValue.
     */
    override fun toString(): String =
        "IndStockAddMoneyWidgetData(isActive=$active, isEditable=$editable, noUnderLine=$noUnderline, " +
            "shouldCapitalise=$shouldCapitalise, title1=$title, prefilledValue=$prefilledValue, " +
            "placeholder=$placeholder, apiKey=$apiKey, validations=$validations, " +
            "inputType=$inputType, quickActions=$quickActions, decimalPoints=$decimalPoints, " +
            "state1=$primaryStates, state2=$secondaryStates, persuasions=$persuasions, " +
            "debounceLatency=$debounceLatency, validationError=$validationError, " +
            "isValidated=$validated, apiValue=$apiValue)"

    /**
     * This is declared after toString but is still included in equals, hashCode and toString.
     */
    var apiValue: String? = null
}
