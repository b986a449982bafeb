/*
 * Card-list data whose "list" key is read by RadioCardJsonAdapter into FdCard entries instead of
 * Gson's default list handling.
 */
package app.widget2

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.kycwidgets.config.RadioCardJsonAdapter
import com.raltanex.common.model.IndTextData

/**
 * selectedId, the only var and the only unannotated field, uses its own name as JSON key and can
 * be set after parsing.
 */
data class RiskCardWidgetData(
    @SerializedName("title") val title: IndTextData? = null,
    @SerializedName("verticalSpacing") val verticalSpacing: Int? = null,
    @SerializedName("isNestedScrollingEnabled") val isNestedScrollingEnabled: Boolean = false,
    @SerializedName("list") @JsonAdapter(RadioCardJsonAdapter::class) val cardList: List<FdCard>? = null,
    @SerializedName("api_key") val apiKey: String? = null,
    @SerializedName("scroll_to_widget") val scrollToWidget: Boolean? = null,
    var selectedId: String? = null,
)
