/*
 * Shows a year's trade confirmations in a list: onCreateView checks that every view the layout
 * needs is present and builds the binding, then onViewCreated wires the adapter, asks the view
 * model for the current calendar year's statement and observes two of its states. The selected
 * year lives in one mutable holder that both arrow listeners receive. The binding exists only
 * between onCreateView and onDestroyView, and the observers use the view's lifecycle so they stop
 * with it.
 */
package accountstatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseFeatureFragment
import app.databinding2.LayoutTradeConfirmationDwBinding
import `in`.raltanex.R
import java.util.Calendar
import kotlin.jvm.internal.Ref
import androidx.viewbinding.ViewBindings

class TradeConfirmationFragment : BaseFeatureFragment() {

    /**
     * Non-null only from the end of onCreateView until onDestroyView; clearing it there lets the
     * destroyed view hierarchy be released while the fragment itself lives on.
     */
    var binding: LayoutTradeConfirmationDwBinding? = null
    /**
     * Created lazily on first access and scoped to this fragment, using the activity's Application
     * for the factory, so it must not be read before the fragment is attached.
     */
    val viewModel by viewModels<DwAccountCatalogueViewModel> {
        ViewModelProvider.AndroidViewModelFactory(
            requireActivity().application
        )
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tradeConfirmationAdapter: TradeConfirmationAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.layout_trade_confirmation_dw, container, false)
        // Looks up every required child view; the first missing one is reported by its resource name.
        var missingId = R.id.arrow_left
        // missingId is reassigned before each lookup, so when a lookup returns null the nesting
        // falls through with missingId naming that view.
        val arrowLeft = ViewBindings.findChildViewById(view, R.id.arrow_left) as AppCompatImageView?
        if (arrowLeft != null) {
            missingId = R.id.arrow_right
            val arrowRight = ViewBindings.findChildViewById(view, R.id.arrow_right) as AppCompatImageView?
            if (arrowRight != null) {
                missingId = R.id.bluebackbtn
                val bluebackbtn = ViewBindings.findChildViewById(view, R.id.bluebackbtn) as ImageView?
                if (bluebackbtn != null) {
                    missingId = R.id.labelSwitchAmount
                    // labelSwitchAmount, labelYear, progress and yearSelect must be present, but
                    // they are not passed to the binding.
                    if ((ViewBindings.findChildViewById(view, R.id.labelSwitchAmount) as AppCompatTextView?) != null) {
                        missingId = R.id.labelYear
                        if ((ViewBindings.findChildViewById(view, R.id.labelYear) as AppCompatTextView?) != null) {
                            missingId = R.id.noDataLabelTrade
                            val noDataLabelTrade = ViewBindings.findChildViewById(view, R.id.noDataLabelTrade) as TextView?
                            if (noDataLabelTrade != null) {
                                missingId = R.id.progessBarDw
                                val progessBarDw = ViewBindings.findChildViewById(view, R.id.progessBarDw) as ProgressBar?
                                if (progessBarDw != null) {
                                    missingId = R.id.progress
                                    if ((ViewBindings.findChildViewById(view, R.id.progress) as ProgressBar?) != null) {
                                        missingId = R.id.tradeConfirmationRv
                                        val tradeConfirmationRv =
                                            ViewBindings.findChildViewById(view, R.id.tradeConfirmationRv) as RecyclerView?
                                        if (tradeConfirmationRv != null) {
                                            missingId = R.id.year
                                            val year = ViewBindings.findChildViewById(view, R.id.year) as TextView?
                                            if (year != null) {
                                                missingId = R.id.yearSelect
                                                if ((ViewBindings.findChildViewById(view, R.id.yearSelect) as LinearLayout?) != null) {
                                                    // The layout's root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    val root = view as ConstraintLayout
                                                    // Arguments are positional, so this order must match
                                                    // the binding's constructor parameters.
                                                    binding = LayoutTradeConfirmationDwBinding(
                                                        bluebackbtn,
                                                        progessBarDw,
                                                        noDataLabelTrade,
                                                        year,
                                                        arrowLeft,
                                                        arrowRight,
                                                        root,
                                                        tradeConfirmationRv
                                                    )
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to force here because onCreateView either set the binding or threw before this
        // runs.
        val binding = binding!!
        binding.bluebackbtn.setOnClickListener(BackClickListener3(this))
        val tradeItemSelectionHandler = TradeSelectionHandler(this)

        tradeConfirmationAdapter =
            TradeConfirmationAdapter(tradeItemSelectionHandler)

        // Without a layout manager the RecyclerView lays out no items.
        binding.tradeConfirmationRv.layoutManager = LinearLayoutManager(requireContext())
        binding.tradeConfirmationRv.adapter = tradeConfirmationAdapter
        // The label is filled first and then read back, so the fetch and the arrows start from the
        // same value the user sees.
        binding.year.text = Calendar.getInstance().get(Calendar.YEAR).toString()
        // Shared with the year arrows, which move the selected year.
        val year = Ref.IntRef()
        // IntRef gives the arrow listeners a mutable box; a plain local Int could not be changed
        // from inside them.
        year.element = binding.year.text.toString().toInt()
        // Builds a full calendar-year range with type "trade": year Y becomes Y-01-01 to Y-12-31.
        viewModel.fetchAccountStatement(year.element.toString() + "-01-01", year.element.toString() + "-12-31",  "trade")

        binding.arrowLeft.setOnClickListener(PreviousYearClickListener(year, this))
        binding.arrowRight.setOnClickListener(NextYearClickListener(year, this))
        val profileStateHandler = TradeStatementStateObserver(this)
        // Bound to viewLifecycleOwner rather than the fragment, so no callback arrives after
        // onDestroyView has cleared the binding.
        viewModel.profileState.observe(viewLifecycleOwner, profileStateHandler)
        val statementStateHandler = TradeDownloadStateObserver(this)
        viewModel.statementState.observe(viewLifecycleOwner, statementStateHandler)
    }


}
