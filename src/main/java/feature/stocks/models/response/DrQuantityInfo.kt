/*
 * Groups formulas and display data for a quantity, as read from JSON by Gson. Six formulas form
 * two sets, one ending in amount and one in shares, and each set covers the same three quantities:
 * nDr, nQty and order value.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, the six Formula fields have no default value. The JSON keys mix
 * snake_case and camelCase, so each key must match its SerializedName exactly.
 */
data class DrQuantityInfo(

    @SerializedName("n_dr_amount_formula")
    val nDrAmountFormula: Formula?,

    @SerializedName("n_qty_amount_formula")
    val nQtyAmountFormula: Formula?,

    @SerializedName("order_value_amount_formula")
    val orderValueAmountFormula: Formula?,

    @SerializedName("n_dr_shares_formula")
    val nDrSharesFormula: Formula?,

    @SerializedName("n_qty_shares_formula")
    val nQtySharesFormula: Formula?,

    @SerializedName("order_value_shares_formula")
    val orderValueSharesFormula: Formula?,

    @SerializedName("ui_template")
    val uiTemplate: String? = null,

    @SerializedName("quantityLabel")
    val quantityLabel: IndTextData? = null,

    @SerializedName("quantityLabelInfoCTA")
    val quantityLabelInfoCTA: Cta? = null,

    @SerializedName("drCalculationData")
    val drCalculationData: DrCalculationData? = null
)
