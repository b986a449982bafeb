/*
 * Opens the alternate-fund bottom sheet for the rebalancing screen. When invoked with a list of
 * parcelable funds and two indices, it packs them into a Bundle together with the activity's
 * projected year. It then shows a RebalancingBottomSheet through the activity's support fragment
 * manager.
 */
package app.rebalancing

import android.os.Bundle
import android.os.Parcelable
import feature.mutualfunds.ui.rebalancing.RebalancingActivity
import feature.mutualfunds.ui.rebalancing.RebalancingBottomSheet

class AltFundsDialogReference(private val receiver: RebalancingActivity) :
    Function3<List<Parcelable>, Int, Int, Unit> {
    override fun invoke(alternateFunds: List<Parcelable>, selectedIndex: Int, suggestionIndex: Int) {
        val activity = receiver as RebalancingActivity
        val projectedYear = activity.projectedYear
        val dialog = RebalancingBottomSheet()
        val bundle = Bundle().apply {
            // The list is copied into an ArrayList because putParcelableArrayList accepts only an
            // ArrayList, not a plain List.
            putParcelableArrayList(
                "key_alternate_fund_list",
                ArrayList(alternateFunds)
            )
            putInt("key_selected_index", selectedIndex)
            putInt("key_suggestion_index", suggestionIndex)
            putInt("key_projected_year", projectedYear)
        }
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager, "AlternateFundDialog")
    }
}
