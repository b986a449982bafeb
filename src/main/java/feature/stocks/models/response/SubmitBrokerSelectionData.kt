/*
 * Holds the result of submitting a broker selection: optional message text and a navigation link,
 * each null when its key is absent.
 */
package feature.stocks.models.response

import com.raltanex.common.model.NavlinkData
import serialization.JsonKey

data class SubmitBrokerSelectionData(
    @field:JsonKey("msg")
    val msg: String? = null,

    @field:JsonKey("navLink")
    val navLink: NavlinkData? = null
)
