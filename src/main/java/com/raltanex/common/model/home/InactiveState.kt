/*
 * Gson model for an inactive state: optional icon, title and subtitle text, a main cta and two
 * buttons, a divider flag, a type string and a list of BankCardItem entries, each null when
 * absent.
 */
package com.raltanex.common.model.home

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class InactiveState(
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("subtitle")
    val subtitle: IndTextData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("button2")
    val button2: CtaDetails? = null,
    @SerializedName("showDivider")
    val showDivider: Boolean? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("list")
    val list: List<BankCardItem>? = null,
)
