/*
 * Gson model for one option-chain row: two metadata objects, five styled titles, two CTAs, a
 * background colour, a first-divider colour and a flag to hide the divider.
 */
package app.marketdepth

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

/**
 * Each SerializedName repeats its property name, so renaming a Kotlin property leaves its JSON key
 * unchanged; every field is nullable and defaults to null.
 */
data class OptionChainWidgetItemConfigData(
    @SerializedName("meta1")
    val meta1: CommonMetaDataObject? = null,
    @SerializedName("meta2")
    val meta2: CommonMetaDataObject? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("title4")
    val title4: IndTextData? = null,
    @SerializedName("cta1")
    val cta1: Cta? = null,
    @SerializedName("cta2")
    val cta2: Cta? = null,
    @SerializedName("title5")
    val title5: IndTextData? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("divider1BgColor")
    val divider1BgColor: String? = null,
    @SerializedName("hideDivider")
    val hideDivider: Boolean? = null
)
