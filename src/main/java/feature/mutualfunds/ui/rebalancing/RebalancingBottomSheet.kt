/*
 * Presents the alternate funds for one rebalancing suggestion as a bottom sheet and lets the user
 * pick one. All inputs arrive through the fragment arguments: the fund list, the current
 * selection, the suggestion's index and the projected year. onCreateView builds the view binding
 * by hand, and onViewCreated fills it with one checkable row per fund. FundSelectionAction moves
 * the tick, reports the pick to the host through RebalancingBottomSheetListener and dismisses the
 * sheet. selectedCheckBox is the state shared between row building and selection: it holds the
 * checkbox currently ticked.
 */
package feature.mutualfunds.ui.rebalancing

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding5.AlternateFundChipBinding
import app.binding5.IconRowBinding
import garsaro.ClickHandler
import app.common.format.dpToPx
import app.common.format.formatIndianNumber
import app.rebalancing.BottomSheetShowListener
import app.rebalancing.RebalanceClickListener
import app.viewutil.ViewLookup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.mutualfunds.models.rebalancing.RebalancingResponse
import `in`.raltanex.R

class RebalancingBottomSheet : BottomSheetDialogFragment() {
    private var binding: IconRowBinding? = null
    private var listener: RebalancingBottomSheetListener? = null
    private var selectedCheckBox: CheckBox? = null

    private val alternateFunds: ArrayList<RebalancingResponse.Data.Rebalanced.Suggestion.Detailed.Switch>? by lazy {
        // Arguments are read lazily with !!, so the sheet must be created with an arguments bundle
        // or the first access throws. A missing list key yields null, and then no rows are built.
        arguments!!.getParcelableArrayList("key_alternate_fund_list")
    }
    /**
     * A missing int key reads as 0.
     */
    private val selectedIndex:Int by lazy { arguments!!.getInt("key_selected_index") }
    private val suggestionIndex: Int by lazy { arguments!!.getInt("key_suggestion_index") }
    private val projectedYear: Int by lazy { arguments!!.getInt("key_projected_year") }


    override fun onActivityCreated(arg0: Bundle?) {
        super.onActivityCreated(arg0)
        // Clears the background of the container holding this sheet's view, so only the inflated
        // layout paints. view must already exist at this point.
        view!!.apply {
            (parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener leaves it null, and picks are then not
        // reported.
        if (context is RebalancingBottomSheetListener) {
            listener = context
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rebalancingView = inflater.inflate(R.layout.rebalancing_bottom_sheet, container, false)
        // Tracks the view being looked up so a missing one can be reported by name.
        var missingId = R.id.rebalancingSheetCloseButton
        val closeButton = ViewLookup.findChildView(rebalancingView, R.id.rebalancingSheetCloseButton) as ImageView?
        if (closeButton != null) {
            missingId = R.id.rebalancingSheetFundHolder
            val fundHolder = ViewLookup.findChildView(rebalancingView, R.id.rebalancingSheetFundHolder) as LinearLayout?
            if (fundHolder != null) {
                // The root is cast to LinearLayout, so the layout's top-level view must be one.
                val root = rebalancingView as LinearLayout
                binding = IconRowBinding(root, closeButton, fundHolder)
                return root
            }
        }
        // Reached only when a lookup returned null. missingId then names the first absent view:
        // for example, the fund holder when the close button was found.
        val resourceName = rebalancingView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnShowListener(BottomSheetShowListener(dialog))
        }
        // binding!! relies on onCreateView having set the binding before this runs.
        binding!!.icon.setOnClickListener(ClickHandler(this, 1))
        alternateFunds?.forEachIndexed { index, s ->
            val itemBinding = LayoutInflater.from(context).inflate(R.layout.item_alternate_fund, null, false)
            var item = AlternateFundChipBinding.bind(itemBinding)
            val root = item.root
            val projectionRoot = item.projectionRoot
            val chipLabel = item.alternateFundChip
            // Only the first fund gets the "Recommended fund" label and a 32dp gap above its
            // projection block. The other rows hide the label and set that gap to 0.
            if(index == 0){
                chipLabel.text = "Recommended fund"
                chipLabel.visibility = View.VISIBLE
                (projectionRoot.layoutParams as LinearLayout.LayoutParams).topMargin = 32.dpToPx(root.context).toInt()
            } else {
                chipLabel.visibility = View.GONE
                (projectionRoot.layoutParams as LinearLayout.LayoutParams).topMargin = 0.dpToPx(root.context).toInt()
            }
            val chipCheckbox = item.alternateFundChipCheckbox

            chipCheckbox.visibility =  View.VISIBLE

            item.fundName.text = s.name
            // A missing expense percentage shows as 0.0: null reads "Expense: 0.0%" and 1.25 reads
            // "Expense: 1.25%".
            item.expenseLabel.text = "Expense: ${s.expensePer ?: 0.0}"+'%'
            item.amountLabel.text = s.projectedAmount.formatIndianNumber(true)
            item.yearLabel.text = "(by $projectedYear)"

            root.setOnClickListener(RebalanceClickListener(this, item, index))
            // The row matching selectedIndex starts ticked and is remembered so a later pick can
            // untick it. If no index matches, no box is ticked and selectedCheckBox stays null.
            if (index == selectedIndex) {
                chipCheckbox.isChecked = true
                selectedCheckBox = chipCheckbox
            } else {
                chipCheckbox.isChecked = false
            }
            binding!!.content.addView(root)
            // Rows are inflated without a parent, so they get LinearLayout params only after
            // addView. The 10dp gap is therefore set here, and the first row keeps the default
            // gap.
            if(index != 0){
                (root.layoutParams as LinearLayout.LayoutParams).topMargin = 10.dpToPx(context!!).toInt()
            }
        }

    }


    /**
     * Implemented by the host activity. It receives the suggestion's index and the index of the
     * picked row.
     */
    interface RebalancingBottomSheetListener {
        fun onFundSelected(suggestionIndex: Int, selectedIndex: Int)
    }

    /**
     * Unticks the previous box, ticks this row's box, reports suggestionIndex with this row's
     * position and then closes the sheet. Being nested, it can reach the sheet's private fields.
     */
    class FundSelectionAction(
        private val bottomSheet: RebalancingBottomSheet,
        private val binding: AlternateFundChipBinding,
        private val position: Int
    ) : () -> Unit {
        override fun invoke() {
            bottomSheet.selectedCheckBox?.isChecked = false
            bottomSheet.selectedCheckBox = binding.alternateFundChipCheckbox
            binding.alternateFundChipCheckbox?.isChecked = true
            bottomSheet.listener?.onFundSelected(bottomSheet.suggestionIndex, position)
            bottomSheet.dismiss()
        }
    }

    companion object {
        /** The index a sheet starts from before any fund is picked. */
        const val DEFAULT_INDEX = 0
    }
}
