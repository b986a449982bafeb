/*
 * Routes a view click to a screen-specific action chosen by an integer kind, casting the held
 * target to the type that kind expects. Most kinds send the target a back press or dismiss it.
 * Kind 6 resets a search screen, and kind 7 opens a dialog. Kind and target are fixed at
 * construction, so each instance does the same thing on every click.
 */
package app.click

import android.view.View
import app.rebalancing.SipNotSetupSheet
import app.rebalancing.SipRebalanceFragment
import com.raltanex.android.ui.permissions.RenveMexManagePermissionActivity
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import app.dialogs.CommonDialogBuilder
import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import feature.epf.ui.portfolio.PfPortfolioActivity
import feature.epf.ui.portfolio.employer.detail.transactions.detail.TransactionDetailActivity
import feature.mutualfunds.ui.explore.search.GarroVelActivity
import feature.onboarding.ProfileMoreActivity
import feature.payment.ui.transactions.order.detail.OrderBasketActivity

/**
 * The caller must pair each kind with a target of the matching type; any other target makes the
 * cast throw ClassCastException on the click.
 */
class ActionClickListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Any kind outside 0 to 8, negative ones included, falls through to the last branch.
        when (kind) {
            0 -> { // ErrorResultCallback
                ErrorResultCallback.setupListeners(target as ErrorResultCallback, v)
            }
            1 -> { // RenveMexManagePermissionActivity
                (target as RenveMexManagePermissionActivity).onBackPressed()
            }
            2 -> { // WidgetsListBottomSheetFragment
                (target as WidgetsListBottomSheetFragment).dismiss()
            }
            3 -> { // BondDetailExploreActivity
                (target as BondDetailExploreActivity).onBackPressed()
            }
            4 -> { // PfPortfolioActivity
                (target as PfPortfolioActivity).onBackPressed()
            }
            5 -> { // TransactionDetailActivity
                (target as TransactionDetailActivity).onBackPressed()
            }
            6 -> { // GarroVelActivity
                val activity = target as GarroVelActivity
                activity.getSearchField().setText("")
                // Only flow type 0 reloads the list, here with an empty query; other flows keep
                // their current list after the field is cleared.
                if (activity.flowType == 0) {
                    activity.getList("", false)
                }
            }
            7 -> { // SipRebalanceFragment
                val fragment = target as SipRebalanceFragment
                // The sheet receives the fragment itself and the builder takes its context, so
                // this must run while the fragment is attached, or requireContext throws.
                val dialog = CommonDialogBuilder(
                        fragment.requireContext(),
                        SipNotSetupSheet(fragment)
                ).build()
                dialog.show()
            }
            8 -> { // ProfileMoreActivity
                (target as ProfileMoreActivity).onBackPressed()
            }
            else -> { // OrderBasketActivity
                (target as OrderBasketActivity).onBackPressed()
            }
        }
    }

}
