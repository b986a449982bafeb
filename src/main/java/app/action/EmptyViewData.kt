/*
 * Groups an icon, a WidgetCardData card config (key card_config), a title, a heading, a
 * description and a cta. Gson parses each of them, and each is null when its key is absent.
 */
package app.action

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData

data class EmptyViewData(
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("card_config")
    val cardConfig: WidgetCardData? = null,
    @SerializedName("title")
    val title: IndTextData? = null,
    @SerializedName("heading")
    val heading: IndTextData? = null,
    @SerializedName("description")
    val description: IndTextData? = null,
    @SerializedName("cta")
    val cta: Cta? = null
)
