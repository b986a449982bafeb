/*
 * Carries the deserialized settings and holdings list for the top-holdings widget, with JSON keys
 * bound through SerializedName. tab and uniqueId have no key annotation and stay mutable so they
 * can be assigned after construction.
 */
package app.graphs

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.graphModel.GraphOptionsItem
import com.raltanex.core.indwidget.model.WidgetCardData
import java.util.UUID

data class NewHoldingsData(
    @SerializedName("eventName")
    val eventName: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("removeStickyColumn")
    val removeStickyColumn: Boolean? = null,
    @SerializedName("remove_radio_buttons")
    val removeRadioButtons: Boolean? = null,
    @SerializedName("holdings_count")
    val holdingsCount: List<Any>? = null,
    @SerializedName("visibleRowsCount")
    val visibleRowsCount: Int? = null,
    @SerializedName("holdings_by_year")
    val holdingsByYear: Map<String, GraphOptionsItem>? = null,
    @SerializedName("showScrollBar")
    val showScrollBar: Boolean? = null,
    @SerializedName("maxColumnWidth")
    val maxColumnWidth: Int? = null,
    @SerializedName("holdings")
    val holdings: List<Holding>? = null,
    @SerializedName("share")
    val share: Cta? = null,
    @SerializedName("shouldHideDragImage")
    val shouldHideDragImage: Boolean? = null,
    var tab: Int? = null,
    var uniqueId: String? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null
) {
    /**
     * Every constructor call, copy() included, replaces any passed uniqueId with a fresh random
     * UUID. Because uniqueId is part of the data-class equals and hashCode, two otherwise
     * identical instances compare unequal.
     */
    init {
        uniqueId = UUID.randomUUID().toString()
    }
}
