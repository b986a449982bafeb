/*
 * Gson model of the date widget's properties: two date items, display texts, a toggle icon and a
 * CTA. The fields isCollapsed, fromDate, toDate and pick are mutable so prepareWithDate can edit
 * its copy. The pick field has no JSON name and is the item that buildPickerModel reads.
 */
package app.pagemodel

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class DateSelectionWidgetData(
    @SerializedName("isCollapsed")
    var isCollapsed: Boolean? = null,

    @SerializedName("from_date")
    var fromDate: DateSelectionDataItem? = null,

    @SerializedName("to_date")
    var toDate: DateSelectionDataItem? = null,

    @SerializedName("toggle_icon")
    val toggleIcon: ImageUrl? = null,

    @SerializedName("title")
    val title: IndTextData? = null,

    @SerializedName("center_text")
    val centerText: IndTextData? = null,

    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,

    var pick: DateSelectionDataItem? = null,

    @SerializedName("isLayoutTypeCard")
    val isLayoutTypeCard: Boolean? = null,

    @SerializedName("cta")
    val cta: Cta? = null,
)
