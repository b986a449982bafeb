/*
 * Models the two kinds of row in the status list; each carries its layout resource id, which the
 * adapter uses as the view type.
 */
package nps.assure.status

import `in`.raltanex.R
import feature.aif.model.other.DorraVanStep

sealed class AssureStatusItem(val viewType: Int) {
    data class Header(
        val status:Boolean,
        val email: String,
        val title: String?
    ) : AssureStatusItem(R.layout.item_nps_assure_status_header)

    data class Steps(
        val steps: List<DorraVanStep>
    ) : AssureStatusItem(R.layout.item_nps_assure_status_steps)
}
