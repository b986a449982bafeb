/*
 * Describes one page section as Gson reads it: page type, section name, title, URL, selection and
 * paging flags, and the widget configs it holds.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import app.config.WidgetConfig

/**
 * Both flags are nullable Booleans, so an absent key yields null rather than false, and widgets
 * may be null as well as empty.
 */
data class PageSection(
    @SerializedName("pageType") val pageType: String? = null,
    @SerializedName("sectionName") val sectionName: String? = null,
    @SerializedName("isSelected") val isSelected: Boolean? = null,
    @SerializedName("paginate") val paginate: Boolean? = null,
    @SerializedName("pageUrl") val pageUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("widgets") val widgets: List<WidgetConfig>? = null,
    @SerializedName("paginateData") val paginateData: Cta? = null
)
