/*
 * Gson model for one group of statements: a header string and a list of statement items. Every
 * field is nullable, so a JSON null leaves that field null.
 */
package feature.creditcard.models

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class CreditCardStatmentTypeData(
    @SerializedName("header")
    val header: String? = null,

    @SerializedName("list")
    val list: List<CreditCardStatmentItemData>? = null
) {
    /**
     * One statement row. ccId and statementId are nullable Long, so a JSON null gives null rather
     * than zero, and callers must check them before use.
     */
    data class CreditCardStatmentItemData(
        @SerializedName("ccId")
        val ccId: Long? = null,

        @SerializedName("statementId")
        val statementId: Long? = null,

        @SerializedName("logo")
        val logo: IconData? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("subtitle1")
        val subtitle1: String? = null,

        @SerializedName("subtitle2")
        val subtitle2: String? = null,

        @SerializedName("cta")
        val cta: CtaDetails? = null
    )
}
