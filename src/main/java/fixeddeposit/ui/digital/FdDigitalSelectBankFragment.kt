/*
 * Lets the user pick a bank account for an instant fixed deposit. onCreateView binds the views by
 * hand. onViewCreated then sets up the list with a BankAccountAdapter, starts the bank load on the
 * activity-scoped view model and routes its UI state to DigitalListStateHandler. The generate
 * button calls submitSelectedAccount with the lead ID and logs analytics. The add-bank button
 * opens a deeplink for result, and a successful result empties the list and loads the banks again.
 */
package fixeddeposit.ui.digital

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.raltanex.core.BaseApplication
import fixeddeposit.digital.verify.DigitalListStateHandler
import fixeddeposit.digital.verify.DigitalViewModelFactory
import fixeddeposit.models.digital.FdDigitalUserDetail
import `in`.raltanex.R
import app.actions.BaseFeatureFragment
import app.cards.MarginItemDecoration
import app.common.format.formatIndianNumber
import app.common.view.DebouncedClickListener
import app.resource.ProgressHelper
import app.ui.items.FragmentFdDigitalSelectbankBinding
import analytics.AnalyticsHelper
import androidx.viewbinding.ViewBindings

class FdDigitalSelectBankFragment : BaseFeatureFragment() {
    /**
     * Scoped to the activity, so the same view model and its loaded bank data are shared with
     * other fragments of that activity; the factory builds it from the BaseApplication.
     */
    private val viewModel by activityViewModels<FdDigitalViewModel>() {
        DigitalViewModelFactory(requireActivity().application as BaseApplication)
    }
    override var screenName: String = "FD_SelectBank"
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below rely on that window.
     */
    private var binding: FragmentFdDigitalSelectbankBinding? = null
    private val userDetail by lazy { arguments?.getParcelable<FdDigitalUserDetail>("data") }
    /**
     * Bundle.getInt gives 0 when the key is absent, so leadId is null only when the fragment has
     * no arguments at all; amount behaves the same way with 0.0.
     */
    private val leadId by lazy { arguments?.getInt("leadId") }
    private val amount by lazy { arguments?.getDouble("amount") }
    private val currentNavLink: String? by lazy {
        arguments?.getString("current_navlink")
    }
    lateinit var adapter : BankAccountAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun handleActivityResult(result: ActivityResult) {
        // A bank account was added: drop the current list and load it again
        if (result.resultCode == Activity.RESULT_OK) {
            // The count is taken before clearing, because after clear() itemCount is 0 and the
            // removal notice would cover nothing; with three rows, positions 0 to 2 are reported
            // removed.
            val size = adapter.itemCount
            adapter.items.run {
                clear()
            }
            adapter.notifyItemRangeRemoved(0, size)
            ProgressHelper.showProgress(this)
            viewModel.loadBanksData()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_fd_digital_selectbank, container, false)
        // missingId moves ahead of each lookup so the exception names the missing view; the root
        // is cast to NestedScrollView only after all four children are found.
        var missingId = R.id.addAnotherBankCta
        val addAnotherBankCta = ViewBindings.findChildViewById<MaterialButton>(view, R.id.addAnotherBankCta)
        if (addAnotherBankCta != null) {
            missingId = R.id.generateInstantFdButton
            val generateInstantFdButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.generateInstantFdButton)
            if (generateInstantFdButton != null) {
                missingId = R.id.selectBankRecyclerView
                val selectBankRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.selectBankRecyclerView)
                if (selectBankRecyclerView != null) {
                    missingId = R.id.subtitleText
                    val subtitleText = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.subtitleText)
                    if (subtitleText != null) {
                        val root = view as NestedScrollView
                        binding = FragmentFdDigitalSelectbankBinding(
                            root,
                            addAnotherBankCta,
                            generateInstantFdButton,
                            selectBankRecyclerView,
                            subtitleText
                        )
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no view references after its view is destroyed,
        // while the fragment itself may live on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bindings = binding!!
        adapter = BankAccountAdapter()
        val layoutManager = LinearLayoutManager(requireActivity())
        val selectBankRecyclerView = bindings.selectBankRecyclerView
        selectBankRecyclerView.layoutManager = layoutManager
        selectBankRecyclerView.itemAnimator = DefaultItemAnimator()
        selectBankRecyclerView.addItemDecoration(MarginItemDecoration(20), -1)
        selectBankRecyclerView.adapter = adapter

        // The load starts before the observer is attached; a value posted in between still
        // arrives, since LiveData delivers its latest value to a newly active observer.
        viewModel.loadBanksData()

        viewModel.uiStateLiveData.observe(viewLifecycleOwner, Observer(DigitalListStateHandler(this)))

        bindings.generateInstantFdButton.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.trackEvent(
                    this@FdDigitalSelectBankFragment,
                    "FD_SelectBank_click",
                    arrayOf<Pair<String, Any>>(),
                    false
                )
                // Nothing is submitted or logged when leadId is null, which happens only when the
                // arguments are missing; a lead ID of 0 from an absent key is still submitted.
                leadId?.let {
                    viewModel.submitSelectedAccount(it)
                    // Missing user details fall back to a fixed name and empty strings, so every
                    // analytics value is non-null; interestValue and interestRate both read
                    // interest_rate.
                    val nameValue = userDetail?.name ?: "Fixed Deposit"
                    val interestValue = userDetail?.interest_rate ?: ""
                    val riskValue = userDetail?.risk_score ?: ""
                    val ratingValue = userDetail?.credit_rating ?: ""
                    val tenure = userDetail?.tenure ?: ""
                    val interestRate = userDetail?.interest_rate ?: ""
                    val investedAmount = userDetail?.current_value ?: ""
                    // The detail view event is sent only when a non-empty navigation link was
                    // passed in, and it carries that link as deeplink.
                    currentNavLink?.takeIf { it.isNotEmpty() }?.let { deeplink ->
                        AnalyticsHelper.trackEvent(
                            this@FdDigitalSelectBankFragment,
                            "FD_Detail Page View",
                            arrayOf<Pair<String, Any>>(
                                "fd_name" to nameValue,
                                "maximum_return" to interestValue,
                                "fd_risk" to riskValue,
                                "fd_rating" to ratingValue,
                                "deeplink" to deeplink,
                                "fd_tenure_selected" to tenure,
                                "fd_amount_selected" to investedAmount,
                                "fd_return_selected" to interestRate
                            ),
                            false
                        )
                    }
                }
            }
        })
        amount?.let {
            // Set only when there is an amount; with no arguments the subtitle keeps its layout
            // text.
            binding!!.subtitleText.text = "(For investment amount of ${formatIndianNumber(it, true)})"
        }
        binding!!.addAnotherBankCta.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                val url = "https://" + getString(R.string.deeplink_host) + "/profile/add-bank/"
                activity?.run {
                    resultLauncher?.run {
                        openDeeplinkForResult(url, this, packageName)
                    }
                }
            }
        })
    }
}
