/*
 * Gson-mapped model holding three optional SectionData parts and a Cta, each keyed by its own
 * property name and null when not supplied.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.model.Cta
import com.raltanex.common.model.SectionData

import com.google.gson.annotations.SerializedName

data class PortfolioValue(
    @SerializedName("sectionStart")
    val sectionStart: SectionData? = null,
    @SerializedName("sectionMiddle")
    val sectionMiddle: SectionData? = null,
    @SerializedName("sectionEnd")
    val sectionEnd: SectionData? = null,
    @SerializedName("cta")
    val cta: Cta? = null
)
