/*
 * Describes an explore zero-state widget that Gson parses from the "type" and "data" keys, with
 * null defaults. Its view key and type identifiers are fixed constants that do not depend on the
 * parsed widgetType.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import com.raltanex.common.model.ZeroState

data class ZeroStateWidget(
    @SerializedName("type") val widgetType: String? = null,
    @SerializedName("data") val data: ZeroState? = null,
) : WidgetConfig(), ExploreWidgetType {

    override val viewType: String
        get() = "zero_state"
    override val type: String
        get() = WidgetType.EXPLORE_ZERO_STATE_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.EXPLORE_ZERO_STATE_WIDGET.typeInt
}
