/*
 * Opens the password sheet for a status step. It logs two analytics events, dismisses any
 * NpsPasswordSheet already shown under the tag NPSPasswordBottomSheet, then shows a new sheet that
 * carries the step under key_password_data.
 */
package feature.aif.ui.other.nps.renvemex.status

import analytics.AnalyticsHelper
import android.os.Bundle
import feature.aif.model.other.DorraVanStep
import nps.password.sheet.NpsPasswordSheet

class NpsStepStatusHandler(private val activity: DorraVanStatusActivity) : (DorraVanStep) -> Unit {
    override fun invoke(data: DorraVanStep) {
        AnalyticsHelper.track(activity, "NPS Update Password on Status Scrn")
        AnalyticsHelper.track(activity, "NPS Enter Password on Status Scrn")

        activity.supportFragmentManager.findFragmentByTag("NPSPasswordBottomSheet")?.let {
            // A fragment with this tag that is not an NpsPasswordSheet is left in place.
            if (it is NpsPasswordSheet) it.dismiss()
        }
        val sheet = NpsPasswordSheet().also {
            it.arguments = Bundle().apply {
                // The step is passed as a Parcelable, so DorraVanStep must stay Parcelable.
                putParcelable("key_password_data", data)
            }
        }

        sheet.show(activity.supportFragmentManager, "NPSPasswordBottomSheet")
    }
}
