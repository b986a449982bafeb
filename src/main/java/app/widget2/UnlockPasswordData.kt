/*
 * Holds Gson-read settings for a password entry: a title, a placeholder string, an apiKey and a
 * masking character. All four properties are private and no accessor is declared. Outside this
 * class their values show only through equals, hashCode and toString.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

class UnlockPasswordData(
    @SerializedName("title1")
    private val title: IndTextData? = null,

    @SerializedName("placeholder")
    private val placeholder: String? = null,

    @SerializedName("apiKey")
    private val apiKey: String? = null,

    @SerializedName("maskingCharacter")
    private val maskingCharacter: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnlockPasswordData) return false

        if (title != other.title) return false
        if (placeholder != other.placeholder) return false
        if (apiKey != other.apiKey) return false
        if (maskingCharacter != other.maskingCharacter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (apiKey?.hashCode() ?: 0)
        result = 31 * result + (maskingCharacter?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints under the name UnlockPassword rather than the class name, and labels the placeholder
     * as placeHolder; every value is included in the output.
     */
    override fun toString(): String {
        return "UnlockPassword(" +
                "title1=" + title +
                ", placeHolder=" + placeholder +
                ", apiKey=" + apiKey +
                ", maskingCharacter=" + maskingCharacter +
                ")"
    }
}
