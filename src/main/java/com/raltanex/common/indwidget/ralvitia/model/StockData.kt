package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl

/**
 * isSelected has no SerializedName, so Gson matches it by its field name; widgetId keeps the
 * JSON name WidgetId.
 * equals and hashCode ignore every field except stockID, imageURL and isSelected.
 */
data class StockData(
    @SerializedName("WidgetId") var widgetId: Int? = null,
    @SerializedName("stockId") val stockID: String? = null,
    @SerializedName("imageUrl") val imageURL: ImageUrl? = null,
    @SerializedName("fallbackIcon") val fallbackIcon: FallBackIcon? = null,
    @SerializedName("company_code") val companyCode: String? = null,
    val isSelected: Boolean? = null,
    @SerializedName("unselected_alpha") val unselectedAlpha: Int? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("border_color") val borderColor: String? = null,
    @SerializedName("cta") val cta: CtaDetails? = null,

    ) {

    // Equality only considers the stock id, image and selection state
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StockData
        if (stockID != other.stockID) return false
        if (imageURL != other.imageURL) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    /**
     * isSelected is left out of the hash. This is valid because equal objects always share stockID
     * and imageURL, but selected and unselected copies of a stock always hash alike.
     */
    override fun hashCode(): Int {
        var result = stockID?.hashCode() ?: 0
        result = 31 * result + (imageURL?.hashCode() ?: 0)
        return result
    }
}
