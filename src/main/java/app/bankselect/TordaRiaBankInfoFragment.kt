/*
 * Shows the account details screen. It builds a ScrollableActionBinding by hand, draws add-fund
 * data from the shared view model through BankInfoRenderer, and sets up the single action button
 * from the optional selectedBank argument. With a bank, the button opens that bank's net banking
 * URL in a custom tab; without one, it clears the stack and opens the dashboard. Because the view
 * model belongs to the activity, add-fund data fetched before this fragment starts still reaches
 * it.
 */
package app.bankselect

import app.common.format.openCustomTab
import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.databinding2.ScrollableActionBinding
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.BankDetailsResponse
import `in`.raltanex.R
import app.common.view.DebouncedClickListener

/**
 * Bank information fragment for TordaRia account addition.
 *
 * Displays bank account information and a button that either opens the
 * selected bank's net banking page or returns to the dashboard.
 */
internal class TordaRiaBankInfoFragment : BaseFeatureFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on this with !!.
     */
    internal var binding: ScrollableActionBinding? = null

    override var screenName: String = "InvestmentsTordariaBankAccountDetails"

    /**
     * Scoped to the activity, so this is the same instance that createFreshSalesTicketSuspend
     * writes addFundInfo into.
     */
    private val viewModel: TordaRiaTransferSetupViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is cast to NestedScrollView below, so the layout's top element must be one.
        val view = inflater.inflate(R.layout.fragment_tordaria_bank_info_2, container, false)
        // Each required view is checked after inflation; a missing one throws with its resource
        // name.
        val button = view.findViewById<MaterialButton>(R.id.continueButton)
            ?: throw NullPointerException(
                "Missing required view with ID: " + (
                    view.resources.getResourceName(R.id.continueButton)
                )
            )
        val parent = view.findViewById<LinearLayout>(R.id.dwAccountInfoParent)
            ?: throw NullPointerException(
                "Missing required view with ID: " + (
                    view.resources.getResourceName(R.id.dwAccountInfoParent)
                )
            )
        // greenCheckIv is only checked for presence and is not kept in the binding.
        if (view.findViewById<ImageView>(R.id.greenCheckIv) != null) {
            this.binding = ScrollableActionBinding(view as NestedScrollView, button, parent)
            return this.binding!!.root
        }
        throw NullPointerException(
            "Missing required view with ID: " + (
                view.resources.getResourceName(R.id.greenCheckIv)
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the views can be released, since the fragment can outlive its view.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and LiveData
        // hands over the latest add-fund list straight away if one was already set.
        super.onViewCreated(view, savedInstanceState)

        // Observe add-fund information
        viewModel.addFundInfo.observe(viewLifecycleOwner, Observer(BankInfoRenderer(this)))

        // Get bank details from arguments if available
        val bankDetails: BankDetailsResponse.BankDetails? = arguments?.getParcelable("selectedBank")

        // The argument is absent when BankInfo2 carried no details, for example when no bank in
        // bankList matched the selected id.
        if (bankDetails == null) {
            // No bank selected: the button returns to the dashboard
            binding!!.actionButton.apply {
                text = getString(R.string.cta_go_to_dashboard)
                // Taps within 500 ms of the last handled one are ignored.
                setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        this@TordaRiaBankInfoFragment.clearStackAndOpenDashboard()
                    }
                })
            }
        } else {
            // Bank selected: the button opens the bank's net banking page
            binding!!.actionButton.apply {

                val label = bankDetails.bankName + " link to send money"
                text = label

                setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        // The URL is read from the parcelled details at tap time.
                        val netBankingUrl = bankDetails.netBankingUrl
                        // A null or empty URL makes the tap do nothing.
                        if (!netBankingUrl.isNullOrEmpty()) {
                            // If the fragment is detached, context is null and no tab opens.
                            this@TordaRiaBankInfoFragment.context?.let { context ->
                                openCustomTab(context, netBankingUrl)
                            }
                        }
                    }
                })
            }
        }

        // Screen analytics event
        AnalyticsHelper.trackFragmentPairs(this, "US_Funds_Digital", emptyArray(), false)
    }
}
