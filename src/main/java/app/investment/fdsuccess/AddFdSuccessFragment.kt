/*
 * Builds the deposit-added success screen by hand: onCreateView inflates the layout, checks its
 * four views one at a time and stores them in a binding, then onViewCreated fills in the message
 * from the arguments and attaches the click handlers, so onViewCreated relies on onCreateView
 * having succeeded first. Neither handler navigates itself; each writes a new UI state into the
 * view-model shared with the host activity, and whatever observes uiStateLive decides what
 * follows.
 */
package app.investment.fdsuccess

import `in`.raltanex.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.databinding.FragmentFdAddSuccessBinding
import app.fdadd.AddDepositStepOneViewModel
import app.fdadd.AddDepositViewModelFactory
import androidx.viewbinding.ViewBindings

class AddFdSuccessFragment : BaseFeatureFragment() {

    /** View-model shared with the host activity */
    internal val viewModel: AddDepositStepOneViewModel by lazy {
        // Scoped to the activity, so fragments of the same activity get one shared instance; the
        // factory, with its null arguments, is only consulted when that instance does not exist
        // yet.
        ViewModelProvider(
                requireActivity(),
                AddDepositViewModelFactory(null, requireActivity().application, null)
        ).get(AddDepositStepOneViewModel::class.java)
    }

    /**
     * Non-null only after onCreateView found every view; onViewCreated dereferences it with !!.
     */
    private var binding: FragmentFdAddSuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_fd_add_success, container, false)
        // Every view of the layout must be present; the first missing one is reported by name
        var missingId = R.id.addManuallySuccessGoBackToAddMore
        if (ViewBindings.findChildViewById<TextView>(root, R.id.addManuallySuccessGoBackToAddMore) != null) {
            // missingId is moved forward just before each lookup, so a failed check leaves it
            // naming that view; if only textSuccessMessage is absent, it ends as
            // R.id.textSuccessMessage.
            missingId = R.id.addManuallySuccessGoToPortfolio
            val goToPortfolio = ViewBindings.findChildViewById<LinearLayout>(root, R.id.addManuallySuccessGoToPortfolio)
            if (goToPortfolio != null) {
                missingId = R.id.addMoreInvestmentLayout
                val addMoreInvestment = ViewBindings.findChildViewById<LinearLayout>(root, R.id.addMoreInvestmentLayout)
                if (addMoreInvestment != null) {
                    missingId = R.id.textSuccessMessage
                    val successMessage = ViewBindings.findChildViewById<TextView>(root, R.id.textSuccessMessage)
                    if (successMessage != null) {
                        // The inflated root itself must be the NestedScrollView; any other root
                        // type fails this cast.
                        val scrollView = root as NestedScrollView
                        binding = FragmentFdAddSuccessBinding(scrollView, goToPortfolio, addMoreInvestment, successMessage)
                        return scrollView
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // No arguments bundle gives null text, and a bundle without the key gives an empty
            // string.
            textSuccessMessage.text = arguments?.getString("key_success_message", "")

            addManuallySuccessGoToPortfolio.setOnClickListener(
                    GoToPortfolioClick(
                            this@AddFdSuccessFragment
                    )
            )

            addMoreInvestmentLayout.setOnClickListener(
                    AddMoreInvestmentClick(
                            this@AddFdSuccessFragment
                    )
            )
        }
        screenName = "InvestmentsAddFDSuccess"
    }


    companion object {
        const val DEFAULT_INDEX = 0x00000000
    }
}
