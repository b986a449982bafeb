/*
 * Wraps a single WidgetConfig found under the key data, or null.
 */
package feature.stocks.models.response

import app.config.WidgetConfig

data class DraraNoWidgetDataResponse(
    val data: WidgetConfig?
)
