/*
 * Routes a click to one of eight screen actions, chosen by kind and fixed when the listener is
 * built. Each branch casts target to the type it expects, so a kind paired with the wrong target
 * throws ClassCastException on click. Most branches close a screen by calling onBackPressed or
 * dismiss. Kind 6 starts an asynchronous mandate resend, and any kind outside 0 to 6 refetches
 * insurance explore data.
 */
package app.click2

import android.view.View
import app.bottomsheet.CtaBottomSheetFragment
import co.hyperverge.hypersnapsdk.activities.HVDocsActivity
import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexActivity
import com.raltanex.android.ui.permissions.ManagePermissionsActivity
import app.dispatch.AppSession
import feature.bonds.ui.explore.list.MidaNexListActivity
import feature.payment.ui.mandate.BankListActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity
import app.insurance.explore.InsuranceExploreFragment
import kotlinx.coroutines.launch
import app.viewutil.LifecycleScopes

// One listener shared by several screens; kind selects the target's click action.
class ViewClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as HVDocsActivity
                val videoId = activity.k.c()
                // The value from activity.k.c() goes to trackDuration only when AppSession reports
                // enabled, but H0 runs on every click of this kind.
                if (AppSession.getInstance().isEnabled()) {
                    AppSession.getInstance().getTracker(activity.applicationContext).trackDuration(videoId)
                }
                activity.H0()
            }
            1 -> {
                val activity = target as MutualFundsTalviRexActivity
                activity.onBackPressed()
            }
            2 -> {
                val activity = target as ManagePermissionsActivity
                activity.onBackPressed()
            }
            3 -> {
                val fragment = target as CtaBottomSheetFragment
                fragment.dismiss()
            }
            4 -> {
                val activity = target as MidaNexListActivity
                activity.onBackPressed()
            }
            5 -> {
                val activity = target as BankListActivity
                activity.onBackPressed()
            }
            6 -> {
                val activity = target as BelvoNorActivity
                // The button is disabled before the resend starts so repeat taps cannot start a
                // second request, and this handler never re-enables it.
                view.isEnabled = false
                activity.trackEvent("Resend mandate clicked")
                activity.showProgress("Please wait...")
                // resendMandate is a suspend call, so it runs in a coroutine scope tied to the
                // activity.
                val scope = LifecycleScopes.forOwner(activity)
                scope.launch {
                    activity.resendMandate()
                }
            }
            else -> {
                // Negative kinds and kinds above 6 also reach this branch.
                val fragment = target as InsuranceExploreFragment
                fragment.viewModel.fetchExploreData()
            }
        }
    }
}
