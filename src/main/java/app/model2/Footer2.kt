/*
 * Holds an optional title and button parsed from JSON; the overridden toString labels its output
 * "Footer" instead of the data-class default name.
 */
package app.model2

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class Footer2(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("button1") val button1: CtaDetails? = null
) {

    override fun toString(): String {
        return "Footer(title1=$title1, button1=$button1)"
    }
}
