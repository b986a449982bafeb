/*
 * Runs one screen-specific action per click, chosen by an integer kind. Kinds 0, 3 and the
 * fallback go back on an activity, kind 1 dismisses a bottom sheet, kind 2 goes back through a
 * fragment's host activity, and kind 4 makes a tracked file-permission request. Each branch casts
 * target to the type it expects, so a mismatched pair throws ClassCastException on click.
 */
package garsaro

import android.view.View
import feature.epf.ui.portfolio.employer.detail.GarsaRoActivity
import feature.mutualfunds.ui.rebalancing.RebalancingBottomSheet
import feature.mutualfunds.ui.rebalancing.detail.DorsaBexActivity
import feature.payment.ui.mandate.physical.BelvoNorActivity
import app.rebalancing.SwitchOverviewFragment
import app.permission.PermissionRequester
import ui.invite.individual.InviteIndividualAccountActivity
import kyc.upload.UploadSource

// Click listener shared by several screens; kind selects the action run on target.
class ClickHandler(val target : Any, val kind : Int) : View.OnClickListener {
  override fun onClick(view: View) {
    // Any kind outside 0 to 4 is treated as the invite screen.
    when (kind) {
      0 -> (target as GarsaRoActivity).let {
        val INITIAL_INDEX = GarsaRoActivity.INITIAL_INDEX;  it.onBackPressed() 
      }
      1 -> (target as RebalancingBottomSheet).let {
        val DEFAULT_INDEX = RebalancingBottomSheet.DEFAULT_INDEX;  it.dismiss() 
      }
      2 -> (target as SwitchOverviewFragment).let {
        val DEFAULT_INDEX = SwitchOverviewFragment.DEFAULT_INDEX;  it.requireActivity().onBackPressed() 
      }
      3 -> (target as DorsaBexActivity).let {
        val DEFAULT_INT = DorsaBexActivity.DEFAULT_INT;  it.onBackPressed() 
      }
      4 -> (target as BelvoNorActivity).let { it ->
        val NO_REQUEST = BelvoNorActivity.NO_REQUEST;  
        it.trackEvent("Select mandate file clicked")
        // Requests only the first gallery permission, spread into the vararg, and sends results to
        // the activity's permission callback.
        PermissionRequester().requestPermissions(
          context = it,
          permanentDenialDescription = "You have not provided us the necessary permissions(Files and media) to upload the statement from your device. Please enable required permissions to move forward.",
          listener = it.permissionCallback,
          permissions = *arrayOf(UploadSource.GALLERY.permissions.get(0))
        )
      }
      else -> (target as InviteIndividualAccountActivity).let {
        val DEFAULT_FLAG = InviteIndividualAccountActivity.DEFAULT_FLAG;  it.onBackPressed() 
      }
    }
  }
}
