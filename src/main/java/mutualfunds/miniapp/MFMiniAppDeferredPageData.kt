/*
 * Maps a JSON delay and navlink; each stays null when its key is absent.
 */
package mutualfunds.miniapp

import com.raltanex.common.model.NavlinkData
import jsonmapping.JsonName

data class MFMiniAppDeferredPageData(
    @JsonName("delay") val delay: Int? = null,
    @JsonName("navlink") val navlink: NavlinkData? = null
)
