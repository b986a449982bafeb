/*
 * Gson model of one selectable date field, with JSON keys mapped to properties. The min_date and
 * max_date values are strings that DateSelectionWidgetConfig parses using this item's format. Only
 * isValid and title are mutable, and prepareWithDate sets both when a date is chosen.
 */
package app.pagemodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class DateSelectionDataItem(
    var isValid:Boolean = false,
    @SerializedName("imgUrl")
    val imgUrl: ImageUrl? = null,

    @SerializedName("borderColor")
    val borderColor: String? = null,

    @SerializedName("max_date")
    val maxDate: String? = null,

    @SerializedName("min_date")
    val minDate: String? = null,

    @SerializedName("min_error")
    val minError: IndTextData? = null,

    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,

    @SerializedName("format")
    val format: String? = null,

    @SerializedName("title")
    var title: IndTextData? = null,

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("max_error")
    val maxError: IndTextData? = null,

    @SerializedName("cta")
    val cta: Cta? = null,
)
