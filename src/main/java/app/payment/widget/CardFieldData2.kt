package app.payment.widget

import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * One text input of the account details widget (account number, confirm account number): its
 * title and input settings, and the text the user typed, sent under apiKey.
 */
data class CardFieldData2(
    @SerializedName("apiKey")
    val apiKey: String? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("input_config")
    val inputConfig: InputConfig? = null,
    var value: String? = null,
) {
    /** The typed text, as the widget config reads it. */
    val inputValue: String?
        get() = value
}
