package app.creditcard

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.creditCardRalviTia.config.TransactionDetailItemJsonAdapter
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * A titled list of key/value rows that can be collapsed to its first maxVisible rows; currentState
 * "collapsed" starts it collapsed.
 */
data class KeyValueListCollapsableWidgetData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("current_state")
    val currentState: String? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("key_value_list")
    @JsonAdapter(TransactionDetailItemJsonAdapter::class)
    val keyValueList: List<Named>? = null,
    @SerializedName("max_visible")
    val maxVisible: Int? = null
)
