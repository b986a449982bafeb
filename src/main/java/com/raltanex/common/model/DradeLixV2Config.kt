package com.raltanex.common.model

import rg.b_2
import rr.WidgetConfig
import zh.WidgetType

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
        override val type: String get() = WidgetType.STORIES_PREVIEW_WIDGET_V2.getType()

        override val typeInt: Int get() = WidgetType.STORIES_PREVIEW_WIDGET_V2.getTypeInt()
}
