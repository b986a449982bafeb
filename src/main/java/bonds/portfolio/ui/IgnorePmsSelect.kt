/*
 * No-op callback matching the adapter's PMS-provider selection parameter type.
 */
package bonds.portfolio.ui

import com.raltanex.common.model.CommonChoicesResponse

object IgnorePmsSelect : (Int, CommonChoicesResponse.Pms) -> Unit {
    override fun invoke(p1: Int, p2: CommonChoicesResponse.Pms) {
        // nothing
    }
}
