/*
 * Routes a tapped fund by the activity's flowType. Flow 0 either opens the amount-entry screen
 * through the activity's result launcher, refusing funds already in the basket, or returns the
 * fund as an OK result and finishes; flows 1, 3 and 4 open the fund's scheme page, and other flows
 * do nothing.
 */
package feature.mutualfunds.ui.explore.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import feature.mutualfunds.models.explore.Fund
import `in`.raltanex.R
import app.common.format.showToastOnUi

class GarroVelClickHandler(private val activity: GarroVelActivity) : (Fund) -> Unit {
    override fun invoke(fund: Fund) {
        when (activity.flowType) {
            0 -> {
                // The extra defaults to false, so without it the fund is simply returned to the
                // caller.
                if (activity.intent.getBooleanExtra("key_open_open_enter_sip_activity", false)) {
                    activity.filterFundsList?.let { ids ->
                        if (ids.isNotEmpty()) {
                            // A fund whose id is already in filterFundsList is rejected with a
                            // toast; a null or empty list skips the check.
                            val isContainsId = ids.any { it == fund.id }
                            if (isContainsId) {
                                showToastOnUi(
                                    activity,
                                    "This fund is already present in your basket\nYou can go back and change amount",
                                    0
                                )
                                return
                            }
                        }
                    }

                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://${activity.getString(R.string.deeplink_host)}/invest/${fund.id}")
                    ).apply {
                        // Pinning the package keeps the VIEW intent inside this app instead of
                        // letting other apps or a browser claim the deeplink.
                        `package` = activity.packageName
                        putExtra("key_selected_fund", fund)
                        putExtra("key_screen_title", R.string.enter_amount)
                        putExtra("open_confirm_investment", false)
                        putExtra("INTENT_REGISTER_FOR_ACTIVITY_RESULT", true)
                    }
                    // If activityResultLauncher is null the intent is not launched and nothing
                    // happens.
                    activity.activityResultLauncher?.launch(intent)
                } else {
                    activity.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("key_selected_fund", fund)
                    })
                    activity.finish()
                }
            }
            1 -> {
                activity.openUrl("https://www.fundapp.example/mutual-funds/scheme/${fund.id}", false)
            }
            3 -> {
                activity.openUrl("https://www.fundapp.example/mutual-funds/scheme/${fund.id}", false)
            }
            4 -> {
                activity.openUrl("https://www.fundapp.example/mutual-funds/scheme/${fund.id}", false)
            }
            else -> {
                //do nothing
            }
        }

    }
}
