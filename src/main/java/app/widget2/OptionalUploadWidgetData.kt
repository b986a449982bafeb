/*
 * Describes an upload step with two options separated by a divider text, plus a button and an
 * apiKey, all read by Gson under the keys shown. selectedFilePath is mutable state set after
 * parsing, and equals, hashCode and toString include it along with the constructor properties.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

class OptionalUploadWidgetData(
    @SerializedName("option1")
    val option1: UploadOptionData? = null,

    @SerializedName("option2")
    val option2: UploadOptionData? = null,

    @SerializedName("dividerText")
    val dividerText: IndTextData? = null,

    @SerializedName("button1")
    val button: CtaDetails? = null,

    @SerializedName("apiKey")
    val apiKey: String? = null
) {
    var selectedFilePath: String? = null

    /**
     * Includes selectedFilePath, so picking a file makes the instance unequal to an untouched copy
     * of the same config and changes its hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionalUploadWidgetData) return false

        if (option1 != other.option1) return false
        if (option2 != other.option2) return false
        if (dividerText != other.dividerText) return false
        if (button != other.button) return false
        if (apiKey != other.apiKey) return false
        if (selectedFilePath != other.selectedFilePath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = option1?.hashCode() ?: 0
        result = 31 * result + (option2?.hashCode() ?: 0)
        result = 31 * result + (dividerText?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (apiKey?.hashCode() ?: 0)
        result = 31 * result + (selectedFilePath?.hashCode() ?: 0)
        return result
    }

    /**
     * The button property is printed as button1, after its JSON key.
     */
    override fun toString(): String {
        return "OptionalUploadWidgetData(" +
                "option1=" + option1 +
                ", option2=" + option2 +
                ", dividerText=" + dividerText +
                ", button1=" + button +
                ", apiKey=" + apiKey +
                ", selectedFilePath=" + selectedFilePath +
                ")"
    }
}
