/*
 * Handles taps on the consent button, ignoring taps closer together than 500 ms. It starts the
 * submit job only when the account reference and module code are both set.
 */
package fixeddeposit.screens

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import app.coroutines.scopeOf
import fixeddeposit.ui.SuperSaverAccountActivity
import kotlinx.coroutines.launch

class SuperSaverCtaClickListener(private val activity: SuperSaverAccountActivity): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.viewModel.run {
            if (fdAccountRef.isNotEmpty() && moduleCode.isNotEmpty()) {
                AnalyticsHelper.track(
                    activity, "FD_SBM_Savingsconsent_CTA_Clicked",
                    noFirebase = false
                )
                val viewModel = this
                activity.binding!!.run {
                    // The checkbox state is read at tap time and handed to the job as a plain
                    // value, so the coroutine does not touch the view.
                    val isTncChecked = checkboxTermsAndCondition.isChecked
                    scopeOf(viewModel).launch {
                        PostSuperSaverDataJob(viewModel, isTncChecked).run()
                    }
                }
            }
        }
    }
}
