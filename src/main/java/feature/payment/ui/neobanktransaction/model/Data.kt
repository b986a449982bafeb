/*
 * Bundles an optional navigation link, broadcast payload and string parameter map, each parsed by
 * Gson and null when absent.
 */
package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.NavlinkData
import com.raltanex.common.model.widget.BroadcastData
import java.util.HashMap
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("navlink")
    val navLink: NavlinkData? = null,
    @SerializedName("broadcast")
    val broadcast: BroadcastData? = null,
    @SerializedName("params")
    val params : HashMap<String,String>? = null,
)
