/*
 * Holds the parsed widget_properties of the sort-and-filter option widget: a title, a title
 * action, and separate action details for sort, filter, button1 and filters applied. Every field
 * is nullable and defaults to null.
 */
package com.raltanex.common.indwidget.ralvitia.filterWidget.sortNfilterOptionWidget.model

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

data class SortAndFilterOptionData(

    @SerializedName("title")
    val title: IndTextData? = null,

    @SerializedName("titleCta")
    val titleCta: Cta? = null,

    @SerializedName("sortCta")
    val sortCta: CtaDetails? = null,

    @SerializedName("filterCta")
    val filterCta: CtaDetails? = null,

    @SerializedName("button1")
    val button1: CtaDetails? = null,

    @SerializedName("filters_applied")
    val filtersApplied: CtaDetails? = null
)
