package app.returnview

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.returnviewwidget.TickingProps
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Every field is nullable and defaults to null, so a key absent from the payload stays null. Some
 * serialized keys differ from the property names: "listMetadata" fills listMeta and "listMetaSync"
 * fills subtitleMetaSyncKey. Only selected is mutable.
 */
data class ReturnView(
    @b_2("selected")
    var selected: Boolean? = null,
    @b_2("icon")
    val icon: ImageUrl? = null,
    @b_2("headingIcCta")
    val headingIcCta: Cta? = null,
    @b_2("heading")
    val heading: IndTextData? = null,
    @b_2("title")
    val title: IndTextData? = null,
    @b_2("titlePrefix")
    val titlePrefix: IndTextData? = null,
    @b_2("subTitle")
    val subTitle: IndTextData? = null,
    @b_2("footerText")
    val footerText: IndTextData? = null,
    @b_2("rightText")
    val rightText: IndTextData? = null,
    @b_2("trend")
    val trend: ImageUrl? = null,
    @b_2("subTitleColor")
    val subTitleColor: String? = null,
    @b_2("tickingProps")
    val tickingProps: TickingProps? = null,
    @b_2("listMetadata")
    val listMeta: List<CommonMetaDataObject>? = null,
    @b_2("aggregatePriceChangeProps")
    val aggregatePriceChangeProps: Formula? = null,
    @b_2("card_config")
    val cardConfig: WidgetCardData? = null,
    @b_2("aggregatePercentageChangeProps")
    val aggregatePercentageChangeProps: Formula? = null,
    @b_2("meta")
    val meta: CommonMetaDataObject? = null,
    @b_2("listMetaSync")
    val subtitleMetaSyncKey: String? = null
)
