/*
 * Gson-mapped model for an analyst block. It carries a plain label string, three styled texts
 * (labelText, newLabel, recommendationText), a right icon, and two call-to-action entries (cta and
 * infoCta).
 */
package feature.stocks.ui.usminiapp.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any JSON key that is absent leaves its
 * property null.
 */
data class InvestmentDataTemplateAnalystData(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("label_text")
    val labelText: IndTextData? = null,

    @SerializedName("newLabel")
    val newLabel: IndTextData? = null,

    @SerializedName("recommendation_text")
    val recommendationText: IndTextData? = null,

    @SerializedName("right_icon")
    val rightIcon: ImageUrl? = null,

    @SerializedName("cta")
    val cta: Cta? = null,

    @SerializedName("info_cta")
    val infoCta: Cta? = null
)
