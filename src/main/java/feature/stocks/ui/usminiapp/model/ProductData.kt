/*
 * Describes one product entry read from JSON by Gson, covering its labels, rank, return,
 * multiplier, expense ratio, selection flag, call to action and background colour. Every field is
 * nullable with a null default, so an absent key leaves that field null.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

/**
 * Several values come in two forms, a plain String and an IndTextData, as in title/titleText and
 * expense_ratio/expense_ratio_text. Each form maps to its own key and is filled on its own.
 * "return" is a Kotlin keyword, so that key maps to returnValue. The multiplier is typed Number,
 * so it takes an integer or a decimal.
 */
data class ProductData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("titleText")
    val titleText: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("subtitleText")
    val subtitleText: IndTextData? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("return")
    val returnValue: Double? = null,
    @SerializedName("multiplier")
    val multiplier: Number? = null,
    @SerializedName("return_label")
    val returnLabel: String? = null,
    @SerializedName("return_label_text")
    val returnLabelText: IndTextData? = null,
    @SerializedName("return_sublabel")
    val returnSubLabel: String? = null,
    @SerializedName("sublabel_color")
    val subLabelcolor: String? = null,
    @SerializedName("expense_ratio")
    val expenseRatio: String? = null,
    @SerializedName("expense_ratio_text")
    val expenseRatioText: IndTextData? = null,
    @SerializedName(value = "selected")
    val Selected: Boolean? = null,
    @SerializedName(value ="cta")
    val cta: CtaDetails?= null,
    @SerializedName(value ="bgColor")
    val bgColor: String?= null
)
