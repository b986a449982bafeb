/*
 * Wraps an optional WidgetConfig, which is null when none is present.
 */
package com.raltanex.common.investments.model

import app.config.WidgetConfig

data class WidgetDataResponse (
    val data: WidgetConfig?
)
