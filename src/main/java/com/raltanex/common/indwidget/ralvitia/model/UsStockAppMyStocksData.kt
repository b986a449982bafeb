/*
 * Gson model for a my-stocks payload, with a title, zero state, progress widget config, data list
 * and sticky CTA; each property defaults to null when its JSON key is absent.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.raltanex.common.indwidget.ralvitia.progressNudgeWidget.model.ProgressNudgeWidgetConfig
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ZeroState
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

/**
 * viewList has no serialized name and is transient, so Gson skips it; it is a var so it can be
 * filled in after parsing.
 */
data class UsStockAppMyStocksData(
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("zero_state")
    val zeroState: ZeroState? = null,
    @field:SerializedName("progress_widget")
    val progressWidgetConfig: ProgressNudgeWidgetConfig? = null,
    @field:SerializedName("data")
    val data: DataList? = null,
    @field:SerializedName("sticky_cta")
    val button: CtaDetails? = null,
    @Transient
    var viewList: List<Any>? = null,
)
