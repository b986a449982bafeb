/*
 * Gson model for the input-amount widget's data. It holds the texts, the amount, validations,
 * bubbles and formatting options that arrive in JSON. It also holds a few view-side fields that
 * start empty or false and are changed after parsing. Every field, including the mutable ones,
 * takes part in equals, hashCode and toString, so any change to one of them changes how the
 * instance compares and hashes.
 */
package app.creditcard

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.Validations

class InputAmountWidgetData {

    @SerializedName("title1")
    val title1: IndTextData? = null

    /**
     * This is the one JSON-mapped field declared var, so the entered amount can be written back
     * onto the parsed object.
     */
    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("amount_str")
    val amountStr: IndTextData? = null

    /**
     * Gson fills this from either placeholder or amount_hint. If both keys are present, the one
     * read last wins.
     */
    @SerializedName(value = "placeholder", alternate = ["amount_hint"])
    val placeholder: IndTextData? = null

    @SerializedName("validations")
    val validations: Validations? = null

    @SerializedName("bubbles")
    val bubbles: List<Bubble>? = null

    @SerializedName("bubbles_alignment")
    val bubblesAlignment: String? = null

    @SerializedName("currency_type")
    val currencyType: String? = null

    /**
     * Kept nullable; an absent key leaves null rather than 0.
     */
    @SerializedName("decimal_precision")
    val decimalPrecision: Int? = null

    @SerializedName("apiKey")
    val apiKey: String? = null

    @SerializedName("isFormatted")
    val isFormatted: Boolean? = null

    @SerializedName("disable_cta_if_empty")
    val disableCtaIfEmpty: Boolean? = null

    @SerializedName("inputType")
    val inputType: String? = null

    /**
     * It has no annotation, so Gson still maps it under the key apiValue. Parsing and serializing
     * both use that name.
     */
    var apiValue: String? = null

    /**
     * These three flags keep their false defaults after parsing, because Gson builds the object
     * through the no-argument constructor and overwrites only keys present in the JSON.
     */
    var isViewInitializationDone: Boolean = false

    var isInputValid: Boolean = false

    var validationRefreshTriggered: Boolean = false

    @SerializedName("shouldShowBottomLine")
    val shouldShowBottomLine: Boolean? = null

    /**
     * The comparison includes amount, apiValue and the three flags. For example, two instances
     * parsed from the same JSON stop being equal once one has isInputValid set to true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputAmountWidgetData) return false

        if (title1 != other.title1) return false
        if (amount != other.amount) return false
        if (amountStr != other.amountStr) return false
        if (placeholder != other.placeholder) return false
        if (validations != other.validations) return false
        if (bubbles != other.bubbles) return false
        if (bubblesAlignment != other.bubblesAlignment) return false
        if (currencyType != other.currencyType) return false
        if (decimalPrecision != other.decimalPrecision) return false
        if (apiKey != other.apiKey) return false
        if (isFormatted != other.isFormatted) return false
        if (disableCtaIfEmpty != other.disableCtaIfEmpty) return false
        if (inputType != other.inputType) return false
        if (apiValue != other.apiValue) return false
        if (isViewInitializationDone != other.isViewInitializationDone) return false
        if (isInputValid != other.isInputValid) return false
        if (validationRefreshTriggered != other.validationRefreshTriggered) return false
        if (shouldShowBottomLine != other.shouldShowBottomLine) return false

        return true
    }

    /**
     * Mutable fields feed the hash, so a mutated instance can no longer be found in a HashSet or
     * HashMap that stored it before the change.
     */
    override fun hashCode(): Int {
        var result = title1?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (amountStr?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (validations?.hashCode() ?: 0)
        result = 31 * result + (bubbles?.hashCode() ?: 0)
        result = 31 * result + (bubblesAlignment?.hashCode() ?: 0)
        result = 31 * result + (currencyType?.hashCode() ?: 0)
        result = 31 * result + (decimalPrecision?.hashCode() ?: 0)
        result = 31 * result + (apiKey?.hashCode() ?: 0)
        result = 31 * result + (isFormatted?.hashCode() ?: 0)
        result = 31 * result + (disableCtaIfEmpty?.hashCode() ?: 0)
        result = 31 * result + (inputType?.hashCode() ?: 0)
        result = 31 * result + (apiValue?.hashCode() ?: 0)
        // Non-null Boolean fields add 1 for true and 0 for false. The nullable ones use
        // Boolean.hashCode instead.
        result = 31 * result + (if (isViewInitializationDone) 1 else 0)
        result = 31 * result + (if (isInputValid) 1 else 0)
        result = 31 * result + (if (validationRefreshTriggered) 1 else 0)
        result = 31 * result + (shouldShowBottomLine?.hashCode() ?: 0)
        return result
    }

    /**
     * currencyType is printed under the label currencySymbol.
     */
    override fun toString(): String {

        return "InputAmountWidgetData(" +
                "title1=$title1, " +
                "amount=$amount, " +
                "amountStr=$amountStr, " +
                "placeholder=$placeholder, " +
                "validations=$validations, " +
                "bubbles=$bubbles, " +
                "bubblesAlignment=$bubblesAlignment, " +
                "currencySymbol=$currencyType, " +
                "decimalPrecision=$decimalPrecision, " +
                "apiKey=$apiKey, " +
                "isFormatted=$isFormatted, " +
                "disableCtaIfEmpty=$disableCtaIfEmpty, " +
                "inputType=$inputType, " +
                "apiValue=$apiValue, " +
                "isViewInitializationDone=$isViewInitializationDone, " +
                "isInputValid=$isInputValid, " +
                "validationRefreshTriggered=$validationRefreshTriggered, " +
                "shouldShowBottomLine=$shouldShowBottomLine" +
                ")"
    }
}
