/*
 * Gson model wrapping the optional widget configuration list under the JSON "widgets" key.
 */
package com.raltanex.common.indwidget.ralvitia.model

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class ExploreListItemData(@SerializedName("widgets") val widgets: List<WidgetConfig>? = null)
