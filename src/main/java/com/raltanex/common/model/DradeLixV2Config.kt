package com.raltanex.common.model

import rg.b_2
import app.actions.WidgetType
import app.config.WidgetConfig

data class DradeLixV2Config(
        @b_2("widget_properties") val widgetData: DradeLixV2Data? = null
): WidgetConfig() {
        /**
         * Without widget_properties the config is not valid.
         */
        override fun isValidConfig() = widgetData != null

        /**
         * Both type values come from one WidgetType entry, so they always match.
         */
        override val type: String get() = WidgetType.STORIES_PREVIEW_WIDGET_V2.type

        override val typeInt: Int get() = WidgetType.STORIES_PREVIEW_WIDGET_V2.typeInt
}
