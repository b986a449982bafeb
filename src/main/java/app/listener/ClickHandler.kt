/*
 * Gives several screens one View.OnClickListener class that picks its action from an int code.
 * Each branch casts target to the type that code expects, so a target of the wrong type throws
 * ClassCastException on click. Any code other than the five constants falls into the last branch,
 * which treats the target as a MandateListActivity. Two branches press back on the owning
 * activity, one clears a search field, one opens a dialog, and one forwards a list-item click.
 */
package app.listener

import android.view.View
import app.rebalancing.ConfirmSwitchFragment
import app.gardato.RebalanceSummaryFragment
import app.dialogs.CommonDialogBuilder
import feature.bonds.ui.explore.search.SearchBondsActivity
import feature.payment.ui.mandate.MandateListActivity
import sip.BackDialogBuilder
import sip.SipFragment

/**
 * Click listener that runs the action selected by [actionType] on [target].
 */
class ClickHandler<T : Any>(
    private val target: T,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            TYPE_BANK -> {
                val viewHolder = target as SelectBankAdapter.BankViewHolder
                // The position is read when the click happens, so a recycled holder reports its
                // current row. It can be NO_POSITION while the holder is detached, and the
                // receiving listener must handle that.
                viewHolder.onItemClickListener.onItemClick(viewHolder.itemView, viewHolder.bindingAdapterPosition)
            }

            TYPE_SEARCH_BOND -> {
                val activity = target as SearchBondsActivity
                // Clears the search text.
                activity.exploreSearchField.setText("")
            }

            TYPE_CONFIRM_SWITCH -> {
                val fragment = target as ConfirmSwitchFragment
                fragment.requireActivity().onBackPressed()
            }

            TYPE_REBALANCE_SUMMARY -> {
                val fragment = target as RebalanceSummaryFragment
                fragment.requireActivity().onBackPressed()
            }

            TYPE_BACK_DIALOG -> {
                val fragment = target as SipFragment
                with(fragment) {
                    // Shows a dialog built with the fragment's context, with BackDialogBuilder
                    // supplying its content from this fragment.
                    CommonDialogBuilder(requireContext(), BackDialogBuilder(this))
                        .build().show()
                }
            }

            else -> {
                // No constant names this branch, so every value outside 0–4 lands here and
                // requires a MandateListActivity target.
                val activity = target as MandateListActivity
                activity.onBackPressed()
            }
        }
    }

    /**
     * The codes must stay distinct. A new code added without its own branch falls into the
     * MandateListActivity branch.
     */
    companion object {
        const val TYPE_BANK = 0
        const val TYPE_SEARCH_BOND = 1
        const val TYPE_CONFIRM_SWITCH = 2
        const val TYPE_REBALANCE_SUMMARY = 3
        const val TYPE_BACK_DIALOG = 4
    }
}
