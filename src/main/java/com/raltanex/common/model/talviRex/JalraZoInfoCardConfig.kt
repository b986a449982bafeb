package com.raltanex.common.model.talviRex

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig

/**
 * The MF_TRACKING_INFO_WIDGET card. Callers only tell it apart by its class (the tracking screen's content list,
 * the widget config reader and writer), so it carries no fields of its own.
 */
@Keep
class JalraZoInfoCardConfig : WidgetConfig() {
    override val type: String get() = WidgetType.MF_TRACKING_INFO_WIDGET.type

    override val typeInt: Int get() = WidgetType.MF_TRACKING_INFO_WIDGET.typeInt
}
