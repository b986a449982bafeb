/*
 * Holds one return item for the return view widget, filled by Gson from the JSON keys named in
 * @SerializedName. Every property is nullable and defaults to null, so a missing key leaves it
 * null. Three JSON keys differ from their property names: listMetadata maps to listMeta,
 * card_config to cardConfig and listMetaSync to subtitleMetaSyncKey. Only selected is mutable.
 */
package app.returnview

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.returnviewwidget.TickingProps
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

/**
 * Items are read by position in the widget's options. The CTA listener takes headingIcCta from the
 * item at the view's current index. The translations listener uses subtitleMetaSyncKey as a key
 * into synced state.
 */
data class ReturnView(
    @SerializedName("selected")
    var selected: Boolean? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("headingIcCta")
    val headingIcCta: Cta? = null,
    @SerializedName("heading")
    val heading: IndTextData? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("titlePrefix")
    val titlePrefix: IndTextData? = null,
    @SerializedName("subTitle")
    val subTitle: IndTextData? = null,
    @SerializedName("footerText")
    val footerText: IndTextData? = null,
    @SerializedName("rightText")
    val rightText: IndTextData? = null,
    @SerializedName("trend")
    val trend: ImageUrl? = null,
    @SerializedName("subTitleColor")
    val subTitleColor: String? = null,
    @SerializedName("tickingProps")
    val tickingProps: TickingProps? = null,
    @SerializedName("listMetadata")
    val listMeta: List<CommonMetaDataObject>? = null,
    @SerializedName("aggregatePriceChangeProps")
    val aggregatePriceChangeProps: Formula? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("aggregatePercentageChangeProps")
    val aggregatePercentageChangeProps: Formula? = null,
    @SerializedName("meta")
    val meta: CommonMetaDataObject? = null,
    @SerializedName("listMetaSync")
    val subtitleMetaSyncKey: String? = null
)
