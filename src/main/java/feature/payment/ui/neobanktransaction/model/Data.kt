package feature.payment.ui.neobanktransaction.model

import com.raltanex.common.model.NavlinkData
import com.raltanex.common.model.widget.BroadcastData
import java.util.HashMap
import rg.b_2

/**
 * params is a java.util.HashMap, so it is mutable and unordered.
 */
data class Data(
    @b_2("navlink")
    val navLink: NavlinkData? = null,
    @b_2("broadcast")
    val broadcast: BroadcastData? = null,
    @b_2("params")
    val params : HashMap<String,String>? = null,
)
