package feature.rewards.model

import com.raltanex.common.model.NavlinkData
import rg.b_2

/**
 * Wraps a single nullable navlink, so callers must handle its absence.
 */
data class PostDragData(
    @b_2("navlink") val navlink: NavlinkData?
)
