package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/*
* this is the object for the order items
* */
data class StockOrdersItem(

    @SerializedName("info")
    val info: StockOrderTypeInfoItemNew? = null,

    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,

    @SerializedName("order")
    val order: Int? = null,

    @SerializedName("icon_cta")
    val infoCta: Cta? = null,

    @SerializedName("ui_value")
    val uiValue: String? = null,

    @SerializedName("orderValueFormula")
    val orderValueFormula: String? = null,

    @SerializedName("isOrderInBounds")
    val isOrderInBounds: String? = null,

    @SerializedName("requiredBalFormula")
    val requiredBalFormula: String? = null,

    @SerializedName("toggle_value")
    val toggleValue: String? = null,

    @SerializedName("toggle_value_text")
    val toggleValueText: IndTextData? = null,

    @SerializedName("value")
    val value:String?=null,

    @SerializedName("field_type")
    val field_type:String?=null,

    @SerializedName("selected")
    val selected: Boolean? = null,

    @SerializedName("baseOrder")
    val baseOrder: Boolean? = null,
)
