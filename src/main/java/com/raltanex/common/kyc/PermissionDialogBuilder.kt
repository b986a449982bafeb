/*
 * Configures the non-cancelable permission dialog. One button opens this app's system settings
 * page and closes the activity, and the other ends the flow with a denial error code.
 */
package com.raltanex.common.kyc

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dialogs.CommonDialogBuilder

class PermissionDialogBuilder(
    /**
     * Activity whose view model supplies the dialog texts and actions.
     */
    private val activity: FederalVkycWebActivity
) : (CommonDialogBuilder) -> Unit {

    override fun invoke(builder: CommonDialogBuilder) {
        builder.cancelable = false
        builder.setContent { activity.viewModel.permissionMessage }
        builder.setPositiveButton(activity.viewModel.settingsLabel) {
            val context = builder.context
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${context.packageName}")
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
                // The activity finishes right after opening settings, so this path sets no result
                // intent here.
                activity.finishAfterTransition()
            }
        }
        builder.setNegativeButton("Exit") {
            // finishFlow appends the code to the CTA URL and posts a finish intent, which closes
            // the activity with RESULT_OK.
            activity.viewModel.finishFlow(Pair("error_code", "CUSTOMER_DENIED_PERMISSION"))
        }
    }
}
